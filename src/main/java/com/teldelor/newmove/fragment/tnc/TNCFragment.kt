/*
 * Runs a screen whose single button does two jobs, chosen by viewedState in the view model. Until
 * that state is true, a click opens the link from getTncLink in an outside app and sets
 * isTncBtnClick. When the user comes back, onResume sees the flag, sets viewedState to true and
 * restyles the button. The next click runs acceptTnc behind a progress dialog, then navigates to
 * the main action with the incoming navigationHolder and finishes the activity. The flag is saved
 * in the instance Bundle and restored in onViewCreated, and any acceptance still running is
 * disposed in onDestroyView.
 */
package com.teldelor.newmove.fragment.tnc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentTNCBinding
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TNCFragment : Hilt_TNCFragment() {
    val safeArgs: TNCFragmentArgs by navArgs()
    val viewModel: TNCViewModel by viewModels()

    lateinit var dataBinding: FragmentTNCBinding

    @Inject lateinit var progressDialogManager: ProgressDialogManager

    @Inject lateinit var analyticsManager: AnalyticsManager

    private var cancelAccept: (() -> Unit)? = null

    /**
     * Branches on viewedState: true accepts, while false or null opens the link.
     */
    private fun onTncButtonClick(view: View, viewRef: View) {
        if (viewModel.viewedState.value == true) {
            val context = view.context
            // The dialog shows at subscription. Success leaves through navigation and finishing
            // the activity, while an error logs and dismisses the dialog so the user can try
            // again.
            val disposable = viewModel
                .acceptTnc(context)
                .doOnSubscribe { progressDialogManager.show(childFragmentManager) }
                .subscribe(
                    {
                        analyticsManager.trackConsentLetsGo()
                        findNavController()
                            .navigate(TNCFragmentDirections.toOpenMainAction(safeArgs.navigationHolder))
                        activity?.finish()
                    },
                    {
                        Timber.d(it)
                        progressDialogManager.dismiss()
                    }
                )
            // Kept so that onDestroyView can dispose of the subscription if the view goes away
            // before acceptTnc finishes.
            cancelAccept = { disposable.dispose() }
        } else {
            // Only sets the flag here; the button switches to its accept role in onResume, once
            // the user returns from the outside app.
            val viewIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getTncLink()))
            startActivity(viewIntent)
            viewModel.isTncBtnClick = true
            analyticsManager.trackExploreOffers()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_t_n_c,
                container,
                false
            )
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Example: on the first visit the flag is false, so only trackWelcomeMove fires. After the
        // link is opened and the user returns, the flag is true, viewedState becomes true, and the
        // next click accepts.
        if (viewModel.isTncBtnClick) {
            viewModel.viewedState.value = true
            dataBinding.buttonText.background = ContextCompat
                .getDrawable(
                    dataBinding.buttonText.context,
                    R.drawable.new_cta_button_background_selector
                )
            dataBinding.buttonText.setTextColor(
                ContextCompat.getColor(
                    dataBinding.buttonText.context,
                    R.color.rounded_button_text_color_selector
                )
            )
            analyticsManager.trackConsentFindSomething()
        } else {
            analyticsManager.trackWelcomeMove()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the flag so a recreated fragment still knows the link was opened.
        outState.putBoolean(
            BUNDLE_TNC_BTN_CLICK,
            viewModel.isTncBtnClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores only on recreation; a fresh start keeps the view model's own value.
        if (savedInstanceState != null) {
            viewModel.isTncBtnClick = savedInstanceState.getBoolean(BUNDLE_TNC_BTN_CLICK)
        }
        dataBinding.viewModel = viewModel
        // Binds to the view's lifecycle rather than the fragment's, so bindings stop when the view
        // is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.buttonText.setOnClickListener {
            onTncButtonClick(view, it)
        }
    }

    override fun onDestroyView() {
        // Runs before super, so a pending acceptance cannot navigate after the view is gone.
        cancelAccept?.invoke()
        cancelAccept = null
        super.onDestroyView()
    }

    companion object {
        private const val BUNDLE_TNC_BTN_CLICK = "BUNDLE_TNC_BTN_CLICK"
    }
}
