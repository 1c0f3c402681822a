/*
 * Shows a static selection layout, with no binding, toolbar or logic of its own.
 */
package com.teldelor.newmove.activity

import android.os.Bundle
import com.teldelor.move.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectionActivity : Hilt_SelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection)
    }
}
