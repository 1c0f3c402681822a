/*
 * Inflates dialog_tip under a Material Components light theme and checks that the generated
 * binding wraps that same root view and that its fourthText field is the TextView found under
 * tip_fourth_text.
 */
package com.garrolix.dynamicui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.garrolix.dynamicui.databinding.DialogTipBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogTipLayoutTest {
    @Test
    fun aaptBuiltLayoutInflatesAndBinds() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)
        val binding = DialogTipBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(binding.tipFourthTextView(), binding.fourthText)
    }

    /**
     * Looks the view up by id on the root, apart from the binding, so the assertion compares two
     * independent lookups.
     */
    private fun DialogTipBinding.tipFourthTextView() = root.findViewById<android.widget.TextView>(R.id.tip_fourth_text)
}
