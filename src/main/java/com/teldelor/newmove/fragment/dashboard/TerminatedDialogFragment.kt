/*
 * Field injection by Hilt happens before onViewCreated, so faqUtils is ready here. The base
 * class's onViewCreated runs first, and then this class fills its texts, button and support link.
 */
package com.teldelor.newmove.fragment.dashboard

import android.os.Bundle
import android.view.View
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown by MainUserStatusManager for a terminated member. Like SuspendedDialogFragment, but the
 * "find out more" text carries a link under the configured FAQ base URL.
 */
@AndroidEntryPoint
class TerminatedDialogFragment : Hilt_TerminatedDialogFragment() {

    @Inject
    lateinit var faqUtils: FAQUtils

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the base class has no binding, none of these texts or the click listener are set.
        binding?.let {
            it.titleTextView.text = translateOrEmpty(LocalizationKey.NewDashboardTerminatedDialogTitle)
            it.messageTextView.text = translateOrEmpty(LocalizationKey.NewDashboardTerminatedDialogMessage)
            it.mainActionTextView.text = translateOrEmpty(LocalizationKey.NewDashboardTerminatedDialogOkButton)
            it.mainActionTextView.setOnClickListener { dismiss() }
            // The translated text goes through replaceFaqBaseUrl first, and only then is it
            // rendered as HTML with clickable links in supportTextView.
            supportHTMLTextManager.setHtmlTextWithLinks(
                view.context,
                it.supportTextView,
                faqUtils.replaceFaqBaseUrl(translateOrEmpty(LocalizationKey.NewDashboardTerminatedDialogFindOutMoreV2))
            )
        }
    }
}
