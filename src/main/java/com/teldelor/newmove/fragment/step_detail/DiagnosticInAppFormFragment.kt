/*
 * Runs a contact form that sends a diagnostic CSV with the user's message. Submit is enabled only
 * when name, contact and message are non-blank and the checkbox is checked. On submit, a progress
 * dialog is shown and three calls run in order: the view model builds the CSV, uploads it, and
 * sends the form with the uploaded path and the hardware model. Each outcome, success or failure,
 * ends by dismissing the dialog and going to the finish dialog, which gets a reference number only
 * when the send succeeds. All subscriptions go into one composite that is disposed when the view
 * is destroyed.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move5.application.util.DeviceUtils
import com.teldelor.move5.databinding.FragmentDiagnosticInAppFormBinding
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DiagnosticInAppFormFragment : Hilt_DiagnosticInAppFormFragment() {
    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDiagnosticInAppFormBinding
    @Inject
    lateinit var progressDialogManager: ProgressDialogManager
    /**
     * Scoped to the step_diagnostic_navigation back stack entry, so other destinations in that
     * graph share this same instance.
     */
    private val viewModel: StepDiagnosticViewModel by navGraphViewModels(R.id.step_diagnostic_navigation) { defaultViewModelProviderFactory }
    /**
     * Holds the CSV, upload and send subscriptions so that all three are disposed together in
     * onDestroyView.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Called from every field and checkbox listener. For example, name "A", contact "B", message "
     * " and box checked gives disabled, because isNullOrBlank counts whitespace-only text as
     * empty.
     */
    private fun updateSubmitState() {
        binding.submitTextView.isEnabled =
            !binding.nameET.text.isNullOrBlank()
                    && !binding.contactET.text.isNullOrBlank()
                    && !binding.messageET.text.isNullOrBlank()
                    && binding.checkBox.isChecked
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout root's own layout params are not resolved
        // against a parent.
        binding = FragmentDiagnosticInAppFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed before super so that pending callbacks never reach the binding or nav
        // controller once the view is gone.
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.setScrollListener(binding.scrollView)
        binding.toolBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Only onTextChanged does work. Each keystroke re-checks all four conditions, not just
        // this field.
        binding.nameET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitState()
            }
        })
        binding.contactET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitState()
            }
        })
        binding.messageET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitState()
            }
        })

        // Checking or unchecking the box re-runs the same four-part check as the text fields.
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            updateSubmitState()
        }

        // Generates the diagnostic CSV, uploads it and then sends the contact form
        binding.submitTextView.setOnClickListener {
            // The name is generated on the main thread before the background work starts, and is
            // passed in so the view model writes the CSV under it.
            val fileName = viewModel.generateCsvFileName()
            progressDialogManager.show(childFragmentManager)
            // CSV creation runs on the io scheduler and the result comes back on the main thread.
            // A null file skips the upload and goes straight to the finish dialog with no
            // reference, the same as an error.
            compositeDisposable.addDisposable(
                viewModel.createCsvObservable(it.context, fileName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ csvFile ->
                        if (csvFile != null) {
                            uploadCsv(csvFile)
                        } else {
                            progressDialogManager.dismiss()
                            findNavController().navigate(
                                DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog()
                            )
                        }
                    }, { error ->
                        Timber.d(error)
                        progressDialogManager.dismiss()
                        findNavController().navigate(
                            DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog()
                        )
                    })
            )
        }
        // Starts disabled because the fields begin empty; only the listeners above can enable it.
        binding.submitTextView.isEnabled = false
    }

    /**
     * Second step. On success the progress dialog stays open, because sendContactUsForm is the one
     * that dismisses it.
     */
    private fun uploadCsv(csvFile: File) {
        compositeDisposable.addDisposable(
            viewModel.uploadCsv(csvFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            Timber.d("upload csv success")
                            val message =
                                binding.messageET.text.toString().takeIf { it.isNotBlank() }
                            val name = binding.nameET.text.toString()
                            val contact = binding.contactET.text.toString()
                            // An empty string is used when the response has no data or no path.
                            val filePath = resource.data?.path.orEmpty()
                            sendContactUsForm(name, contact, message, filePath)
                        }

                        else -> {
                            Timber.d("upload csv fail")
                            progressDialogManager.dismiss()
                            findNavController().navigate(
                                DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog()
                            )
                        }
                    }
                }, { error ->
                    Timber.d(error)
                    Timber.d("upload csv fail")
                    progressDialogManager.dismiss()
                    findNavController().navigate(
                        DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog()
                    )
                })
        )
    }

    /**
     * Last step. Every branch navigates to the finish dialog, and only SUCCESS passes a reference
     * number.
     */
    private fun sendContactUsForm(name: String, contact: String, message: String?, fileUrl: String) {
        // Only the hardware model entry is attached to the form.
        val deviceInfo =
            DeviceUtils.getDeviceInfo(context, DeviceUtils.Device.DEVICE_HARDWARE_MODEL)

        // doOnEvent fires on both success and error before the subscriber runs, so the dialog is
        // dismissed once whichever branch follows.
        compositeDisposable.addDisposable(viewModel.sendContactUs(name, contact, message, fileUrl, deviceInfo)
            .doOnEvent { _, _ ->
                progressDialogManager.dismiss()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Timber.d("email sent:%s", resource.data?.data?.referenceNo)
                        // Falls back to an empty string when the response has no reference number.
                        val refNo = resource.data?.data?.referenceNo ?: ""
                        findNavController().navigate(
                            DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog(
                                refNo
                            )
                        )
                    }

                    else -> {
                        findNavController().navigate(
                            DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog()
                        )
                        Timber.d("email sent fail")
                    }
                }
            }, {
                Timber.d(it)
                Timber.d("email sent fail")
                findNavController().navigate(
                    DiagnosticInAppFormFragmentDirections.toStepDiagnosticInAppFinishDialog()
                )
            }))
    }

    companion object
}
