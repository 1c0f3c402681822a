/*
 * Abstract base for detail screens that plays a slide-out-to-the-right animation whenever the
 * screen closes.
 */
package com.teldelor.newmove.activity

import com.teldelor.move.R
import com.teldelor.newmove.activity.base.BaseActivity

abstract class DetailActivity: BaseActivity() {

    override fun finish() {
        super.finish()
        // This runs after super.finish() so the transition applies to this closing activity, with
        // no enter animation for the screen beneath.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_to_right)
    }

    companion object
}
