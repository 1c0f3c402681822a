/*
 * Builds a material Snackbar whose own content is hidden and replaced by a MoveSnackBarView
 * carrying icon, title and description. create does all the building. The remaining overloads only
 * reach it with the default background and no description. setDuration returns the same wrapper,
 * so calls chain before show, which shows the wrapped Snackbar.
 */
package com.teldelor.newmove.widget.snackbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/** A material Snackbar that shows a [MoveSnackBarView] instead of its own text. */
class MoveSnackBar private constructor(private val snackbar: Snackbar) {

    /**
     * Returns this so callers can chain, e.g. create(view, icon,
     * "Saved").setDuration(Snackbar.LENGTH_SHORT).show().
     */
    fun setDuration(duration: Int): MoveSnackBar {
        snackbar.duration = duration
        return this
    }

    fun show() = snackbar.show()

    companion object {
        /**
         * Shown over [viewGroup]'s nearest CoordinatorLayout or content view; [message] is the
         * title and [description] the optional second line. A 0 resource keeps the default
         * background, or shows no icon.
         */
        fun create(
            viewGroup: View,
            @DrawableRes snackBarBackgroundResourceID: Int = 0,
            @DrawableRes iconDrawableResourceID: Int = 0,
            message: String,
            description: String? = null
        ): MoveSnackBar {
            // The text is empty because the built-in content is hidden below, and LENGTH_LONG
            // holds unless setDuration changes it.
            val snackbar = Snackbar.make(viewGroup, "", Snackbar.LENGTH_LONG)
            val layout = snackbar.view as ViewGroup
            // A transparent background and zero padding leave only the custom view's own
            // background drawn, edge to edge.
            layout.setBackgroundColor(Color.TRANSPARENT)
            layout.setPadding(0, 0, 0, 0)
            // Hides the first child, which holds Snackbar's own text; if there is no child,
            // nothing happens.
            layout.getChildAt(0)?.visibility = View.GONE
            layout.addView(MoveSnackBarView(viewGroup.context).apply {
                setBackgroundDrawableRes(snackBarBackgroundResourceID)
                setIconDrawableRes(iconDrawableResourceID)
                setTitle(message)
                setDescription(description)
            })
            return MoveSnackBar(snackbar)
        }

        // Delegates with the default background and no description.
        fun create(view: View, @DrawableRes iconRes: Int, message: String): MoveSnackBar =
            create(view, iconDrawableResourceID = iconRes, message = message)

        // The layout itself is passed as the anchor view.
        fun create(containerViewId: CoordinatorLayout, @DrawableRes leftSideCompoundDrawableResource: Int, text: String): MoveSnackBar =
            create(containerViewId, iconDrawableResourceID = leftSideCompoundDrawableResource, message = text)

        // Another name for the three-argument create.
        fun make(view: View, @DrawableRes iconRes: Int, message: String): MoveSnackBar = create(view, iconRes, message)
    }
}
