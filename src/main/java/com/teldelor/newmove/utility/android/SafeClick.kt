package com.teldelor.newmove.utility.android

import android.os.SystemClock
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Taps closer together than this are treated as one. */
const val SAFE_CLICK_INTERVAL_MILLIS = 500L

/** When the last accepted safe click happened; null until the first one. Main thread only. */
private var lastSafeClickAt: Long? = null

/**
 * True when [intervalMillis] have passed since the last accepted safe click anywhere in the app, so
 * a double tap, or taps on two buttons at once, run only the first handler.
 */
private fun acceptSafeClick(intervalMillis: Long): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastSafeClickAt
    if (last != null && now - last < intervalMillis) return false
    lastSafeClickAt = now
    return true
}

/** Wraps [onClick] so that repeated taps within [intervalMillis] run it once. */
fun createSafeClick(intervalMillis: Long = SAFE_CLICK_INTERVAL_MILLIS, onClick: () -> Unit): () -> Unit = {
    if (acceptSafeClick(intervalMillis)) onClick()
}

fun safeClick(onClick: () -> Unit): () -> Unit = createSafeClick(onClick = onClick)

fun debounceClick(onClick: () -> Unit): () -> Unit = createSafeClick(onClick = onClick)

fun debounced(onClick: () -> Unit): () -> Unit = createSafeClick(onClick = onClick)

/** A clickable modifier whose taps within [timeMillis] of the last accepted one are dropped. */
fun Modifier.debounceClickable(timeMillis: Long = SAFE_CLICK_INTERVAL_MILLIS, onClick: () -> Unit): Modifier =
    clickable(onClick = createSafeClick(timeMillis, onClick))

/** Sets a click listener that ignores repeated taps, as [createSafeClick] does. */
fun View.setSafeClickListener(listener: (View) -> Unit) {
    setOnClickListener { view -> if (acceptSafeClick(SAFE_CLICK_INTERVAL_MILLIS)) listener(view) }
}

fun View.doOnClick(onClick: (View) -> Unit) = setSafeClickListener(onClick)
