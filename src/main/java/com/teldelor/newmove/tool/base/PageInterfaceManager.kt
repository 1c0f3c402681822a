/*
 * Stateless helpers that hide, show or title an activity's toolbar and attach a back-button click
 * listener. Each helper looks up a Toolbar by ID on every call. When that Toolbar exists, it is
 * changed directly and set as the support action bar. When it is absent, the helper falls back to
 * the activity's existing support action bar, if there is one.
 */
package com.teldelor.newmove.tool.base

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class PageInterfaceManager {
    fun hideToolbar(activity: AppCompatActivity, toolbarId: Int) {
        val toolbar: Toolbar? = activity.findViewById(toolbarId)
        if (toolbar != null) {
            toolbar.visibility = View.GONE
            // The toolbar is registered as the action bar even while it is hidden.
            activity.setSupportActionBar(toolbar)
        } else if (activity.supportActionBar != null) {
            try {
                // Failures are reported to Crashlytics rather than thrown, so hiding never crashes
                // the screen.
                activity.supportActionBar!!.hide()
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun showToolbar(activity: AppCompatActivity, toolbarId: Int) {
        val toolbar: Toolbar? = activity.findViewById(toolbarId)
        if (toolbar != null) {
            toolbar.visibility = View.VISIBLE
            activity.setSupportActionBar(toolbar)
        } else if (activity.supportActionBar != null) {
            try {
                activity.supportActionBar!!.show()
            } catch (ex: Exception) {
                Timber.d(ex)
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun setBackButtonListener(
        activity: AppCompatActivity,
        backBtnToolbarViewResId: Int,
        onClick: View.OnClickListener
    ) {
        when (backBtnToolbarViewResId) {
            // An ID of 0 means the screen supplied no back-button view, so only a warning is
            // logged. Any nonzero ID must match a view in the current layout.
            0 -> Timber.w("Don't override medthod getBackBtnToolbarViewId")
            else -> activity.findViewById<View>(backBtnToolbarViewResId).setOnClickListener(onClick)
        }
    }

    fun setToolbarTitle(
        activity: AppCompatActivity,
        toolbarId: Int,
        toolbarTitleTextViewId: Int,
        title: String
    ) {
        val toolbar: Toolbar? = activity.findViewById(toolbarId)
        if (toolbar != null) {
            val titleTextView =
                toolbar.findViewById<TextView>(toolbarTitleTextViewId)
            if (titleTextView != null) {
                // Clears the toolbar's own title so the text does not appear twice alongside the
                // custom title view.
                toolbar.title = ""
                titleTextView.text = title
            } else {
                toolbar.title = title
            }
        } else {
            // With no toolbar and no support action bar, the title is dropped silently.
            val actionBar = activity.supportActionBar
            actionBar?.setTitle(title)
        }
    }
}
