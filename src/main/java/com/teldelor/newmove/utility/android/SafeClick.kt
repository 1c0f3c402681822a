package com.teldelor.newmove.utility.android

import android.os.SystemClock
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Taps on one control closer together than this are treated as one. */
const val SAFE_CLICK_INTERVAL_MILLIS = 500L

/**
 * Wraps [onClick] so that a tap within [intervalMillis] of the last tap it ran is dropped: a double
 * tap runs it once.
 */
fun createSafeClick(intervalMillis: Long = SAFE_CLICK_INTERVAL_MILLIS, onClick: () -> Unit): () -> Unit {
    var lastRunAt: Long? = null
    return {
        val now = SystemClock.elapsedRealtime()
        val last = lastRunAt
        if (last == null || now - last >= intervalMillis) {
            lastRunAt = now
            onClick()
        }
    }
}

fun safeClick(onClick: () -> Unit): () -> Unit = createSafeClick(onClick = onClick)

fun debounceClick(onClick: () -> Unit): () -> Unit = createSafeClick(onClick = onClick)

fun debounced(onClick: () -> Unit): () -> Unit = createSafeClick(onClick = onClick)

/** A clickable modifier whose repeated taps within [timeMillis] run [onClick] once. */
fun Modifier.debounceClickable(timeMillis: Long = SAFE_CLICK_INTERVAL_MILLIS, onClick: () -> Unit): Modifier = composed {
    val currentOnClick by rememberUpdatedState(onClick)
    val safeClick = remember(timeMillis) { createSafeClick(timeMillis) { currentOnClick() } }
    clickable(onClick = safeClick)
}

/** Sets a click listener that ignores repeated taps on this view, as [createSafeClick] does. */
fun View.setSafeClickListener(listener: (View) -> Unit) {
    val safeClick = createSafeClick { listener(this) }
    setOnClickListener { safeClick() }
}

fun View.doOnClick(onClick: (View) -> Unit) = setSafeClickListener(onClick)
