package com.teldelor.newmove.compose.view

/**
 * States of an animated view.
 */
enum class AnimatedState {
    /**
     * Ordinals follow declaration order: DEFAULT 0, LOADING 1, SUCCESS 2.
     */
    DEFAULT,
    LOADING,
    SUCCESS,
}
