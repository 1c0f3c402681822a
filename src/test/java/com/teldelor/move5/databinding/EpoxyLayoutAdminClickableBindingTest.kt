/*
 * Inflates the admin clickable Epoxy layout under a bare Application and drives its generated
 * binding as an Epoxy model would, by numeric variable id. The test checks that setVariable
 * accepts the two ids and refuses another. It also checks that executePendingBindings puts the
 * title into the view, and that a click on the root reaches the listener with the root as its
 * argument.
 */
package com.teldelor.move5.databinding

import android.view.LayoutInflater
import android.view.View
import com.teldelor.move.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpoxyLayoutAdminClickableBindingTest {
    @Test
    fun variablesSetByIdShowTheTitleAndForwardRootClicks() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.epoxy_layout_admin_clickable, null)
        val binding = EpoxyLayoutAdminClickableBindingImpl(null, root)
        var clicked: View? = null

        // The ids the Epoxy model passes: 78 = title, 10 = clickListener; others are refused.
        assertTrue(binding.setVariable(78, "Clear cache"))
        assertTrue(binding.setVariable(10, View.OnClickListener { clicked = it }))
        assertFalse(binding.setVariable(16, "content"))
        // Values set through setVariable do not reach the views until the pending bindings are
        // executed here.
        binding.executePendingBindings()

        assertEquals("Clear cache", binding.titleView.text.toString())
        root.performClick()
        assertSame(root, clicked)
    }
}
