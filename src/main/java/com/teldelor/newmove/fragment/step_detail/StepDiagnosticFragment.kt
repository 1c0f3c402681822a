/*
 * Shows the step diagnostic screen: the user's trackers with the connected one marked, a list of
 * weekly diagnostic records, and actions to open details, report a problem or share a CSV report.
 * onViewCreated sets up bindings and calls reloadView, which runs viewModel.fetchData off the main
 * thread behind a progress dialog. On success, refreshContent rebuilds the tracker rows and the
 * week list. A Google sign-in result with request code 1001 either reloads, asks for fitness
 * permissions again with the same code, or shows the data already held. Every Rx subscription goes
 * into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.teldelor.newmove.fragment.step_detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.databinding.FragmentStepDiagnosticBinding
import com.teldelor.move5.databinding.ItemDiagnosticTrackerBinding
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.model.DiagnosticRecord
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.MoveToolBar
import com.teldelor.move5.DiagnosticHeaderBindingModel_
import com.teldelor.move5.DiagnosticItemBindingModel_
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class StepDiagnosticFragment : Hilt_StepDiagnosticFragment() {
    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit, so initActionBar
     * depends on onActivityCreated running after the view exists.
     */
    private lateinit var binding: FragmentStepDiagnosticBinding

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var adminManager: AdminManager

    // Scoped to the navigation graph, created with this fragment's own factory
    private val viewModel by navGraphViewModels<StepDiagnosticViewModel>(R.id.step_diagnostic_navigation) {
        defaultViewModelProviderFactory
    }
    /**
     * Holds the fetch and CSV subscriptions; clear() rather than dispose() keeps it usable when
     * the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MoveApplication.setActivity(activity)
        initActionBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is also the code passed to requestPermissions below, so the permission result comes
        // back through this same branch.
        if (requestCode == 1001) {
            val signInResult = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (signInResult.isSuccessful) {
                Timber.d("[onActivityResult][signInResult]:" + signInResult.getResult())
                // The account and options come from the view model's Google Fit helper, not from
                // the sign-in result itself.
                val account: GoogleSignInAccount = viewModel.getGoogleFit().googleAccount
                val fitnessOptions = viewModel.getGoogleFit().fitnessOptions
                if (GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                    reloadView()
                } else {
                    // Asks for the fitness permissions; the answer returns to this method and is
                    // checked again with hasPermissions.
                    GoogleSignIn.requestPermissions(
                            this,
                            1001,
                            account,
                            fitnessOptions)
                }
            } else {
                Timber.e(signInResult.exception, "Auth fail")
                // On failure, shows whatever data the view model already holds without fetching
                // again.
                refreshContent()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = FragmentStepDiagnosticBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBindings()
        // Runs after initBindings, so the view model is bound before any data arrives.
        reloadView()
    }

    private fun initActionBar() {
        val activity = activity ?: return
        val toolbar = activity.findViewById<MoveToolBar>(R.id.toolbar) ?: return
        toolbar.setScrollListener(binding.scrollView)
        toolbar.showInfoButton()
        toolbar.title = translateOrEmpty(LocalizationKey.StepDiagnosticPageName)
        toolbar.setInfoButtonOnClickListener {
            findNavController().navigate(StepDiagnosticFragmentDirections.toStepDiagnosticInfoDialogFragment())
        }
    }

    private fun initBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setOnViewAllClick { view ->
            findNavController().navigate(StepDiagnosticFragmentDirections.toStepDiagnosticDetailFragment())
        }
        binding.setOnReportToUsClick { view: View? ->
            findNavController().navigate(
                    StepDiagnosticFragmentDirections.toDiagnosticInAppFormFragment())
        }
        // The share row is shown only when adminManager.healthDataShareIt is true; otherwise it is
        // GONE and takes no space.
        binding.shareReportView.visibility = if (adminManager.healthDataShareIt) View.VISIBLE else HIDDEN_VISIBILITY
        binding.setOnShareReportClick { view: View ->
            val fileName = viewModel.generateCsvFileName()
            progressDialogManager.show(childFragmentManager)
            // The CSV is built on the IO scheduler and delivered on the main thread. The dialog is
            // dismissed on both success and error, and a null file shares nothing.
            disposables.addDisposable(viewModel.createCsvObservable(view.context, fileName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ csvFile: File? ->
                        progressDialogManager.dismiss()
                        if (csvFile != null) {
                            shareCsvFile(csvFile)
                        }
                    }) { throwable: Throwable? ->
                        Timber.d(throwable)
                        progressDialogManager.dismiss()
                    })
        }
    }

    /**
     * Each emission rebuilds the whole list: one header keyed "staticHeader", then one item per
     * record. Each item's id comes from hashCode, so records with the same hash get the same id.
     */
    private fun bindWeekList() {
        viewModel.weekList
                .observe(viewLifecycleOwner) { epoxyDiagnosticList: List<DiagnosticRecord> ->
                    binding.epoxyList.withModels {
                        add(DiagnosticHeaderBindingModel_()
                                .key("staticHeader"))
                        for (data in epoxyDiagnosticList) {
                            add(DiagnosticItemBindingModel_()
                                    .setIds(data.hashCode())
                                    .setRecord(data))
                        }
                    }
                }
        // Turns off nested scrolling so this list does not scroll separately inside the page's
        // scroll view.
        binding.epoxyList.setNestedScrollingEnabled(false)
    }

    private fun populateTrackers() {
        // Clears the old rows first, so repeated refreshes do not stack duplicate trackers.
        binding.trackerListLayout.removeAllViews()
        for (device in viewModel.getTrackerList()) {
            val inflater = LayoutInflater.from(context)
            // Inflated with attachToRoot false and added explicitly at the end of the loop.
            val trackerBinding = ItemDiagnosticTrackerBinding.inflate(inflater, binding.trackerListLayout, false)
            // Only the normalized id is compared with the connected tracker's id; the row still
            // shows the raw device.deviceId.
            val deviceId = viewModel.normalizeDeviceId(device.deviceId)
            // Only a matching tracker gets the dot and the "currently connected" label. Other rows
            // keep the layout's default visibility.
            if (deviceId == viewModel.getConnectedTrackerId()) {
                trackerBinding.connectedDot.visibility = View.VISIBLE
                trackerBinding.currentConnected.visibility = View.VISIBLE
                trackerBinding.currentConnected.text = translateOrEmpty(LocalizationKey.StepDiagnosticCurrentlyConnected)
            }
            trackerBinding.trackerIcon.setImageResource(device.resourceIconImage!!)
            trackerBinding.deviceName.text = device.displayName
            trackerBinding.deviceId.text = device.deviceId
            binding.trackerListLayout.addView(trackerBinding.getRoot())
        }
    }

    private fun refreshContent() {
        populateTrackers()
        bindWeekList()
    }

    private fun reloadView() {
        // fetchData receives a main-looper Handler. The dialog is shown on subscribe and dismissed
        // on either outcome. The Boolean result is ignored, and errors are only logged, leaving
        // the content as it was.
        disposables.add(viewModel.fetchData(
                requireContext(),
                Handler(Looper.getMainLooper()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { progressDialogManager.show(childFragmentManager) }
                .doOnEvent { _: Boolean?, _: Throwable? -> progressDialogManager.dismiss() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isShareDataSaved: Boolean ->
                    refreshContent()
                }) { throwable: Throwable? ->
                    Timber.d(throwable)
                })
    }

    private fun shareCsvFile(csvFile: File) {
        val context = requireContext()
        // The authority is the package name plus ".camera_file_provider", and it must match a
        // FileProvider declared for the app, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
                context,
                getContext()?.applicationContext?.packageName + ".camera_file_provider",
                csvFile)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A wildcard type lets any app that accepts a stream appear in the chooser.
            type = "*/*"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(Intent.createChooser(sendIntent, "Share File"))
    }

    companion object {
        /**
         * Used as the visibility of the share row when sharing is not enabled for the admin.
         */
        private const val HIDDEN_VISIBILITY = View.GONE
    }
}
