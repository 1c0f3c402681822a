/*
 * Declares a class whose only member is an empty companion object.
 */
package com.teldelor.newmove.on_boarding

class OnBoardingFragmentDirections {
    companion object {
    }
}
