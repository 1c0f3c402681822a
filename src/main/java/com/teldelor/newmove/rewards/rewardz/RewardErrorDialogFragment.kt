/*
 * Shows a non-cancelable error dialog for the reward web view. It fills the inherited binding's
 * title, message and action label with localized text and hides the secondary action container.
 * Tapping the main action finishes the hosting activity.
 */
package com.teldelor.newmove.rewards.rewardz

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.teldelor.move.R
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.ErrorDialogFragment

class RewardErrorDialogFragment : ErrorDialogFragment() {

    init {
        // Back presses and outside taps cannot dismiss the dialog, so the main action, which
        // closes the activity, is the only way out.
        isCancelable = false
    }

    /**
     * Commits a plain add transaction under the given tag; RewardWebViewFragment looks the dialog
     * up by that tag to avoid adding a second copy.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@RewardErrorDialogFragment, tag)
            commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            binding?.titleTextView?.typeface =
                ResourcesCompat.getFont(context, R.font.html_font_family_light_bold)

            binding?.titleTextView?.let {
                // The title goes through the HTML text manager so markup in the translation is
                // rendered, and the elvis turns a null translation into an empty title.
                val title = translateOrEmpty(LocalizationKey.RewardWebViewErrorTitle) ?: ""
                supportHTMLTextManager.setHtmlText(it, title)
            }
        }

        binding?.messageTextView?.text =
            translateOrEmpty(LocalizationKey.RewardWebViewErrorMessage)

        binding?.mainActionTextView?.text =
            translateOrEmpty(LocalizationKey.RewardWebViewErrorTryAgainLabel)

        // Despite the "try again" label, the click finishes the whole activity rather than
        // reloading the page.
        binding?.mainActionTextView?.setOnClickListener {
            requireActivity().finish()
        }

        binding?.ctaSubContainer?.visibility = View.GONE
    }
}
