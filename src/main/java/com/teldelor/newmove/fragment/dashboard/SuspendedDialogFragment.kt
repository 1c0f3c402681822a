package com.teldelor.newmove.fragment.dashboard

import android.os.Bundle
import android.view.View
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.ErrorDialogFragment

class SuspendedDialogFragment : ErrorDialogFragment() {

    /**
     * With a null binding nothing is set, and each view is skipped if absent. The texts are set
     * after super.onViewCreated, and the main action calls dismiss().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.titleTextView?.text = translateOrEmpty(LocalizationKey.NewDashboardSuspendedDialogTitle)
            it.messageTextView?.text = translateOrEmpty(LocalizationKey.NewDashboardSuspendedDialogMessage)
            it.mainActionTextView?.text = translateOrEmpty(LocalizationKey.NewDashboardSuspendedDialogOkButton)
            it.mainActionTextView?.setOnClickListener { dismiss() }
            it.supportTextView?.text = translateOrEmpty(LocalizationKey.NewDashboardSuspendedDialogFindOutMore)
        }
    }
}
