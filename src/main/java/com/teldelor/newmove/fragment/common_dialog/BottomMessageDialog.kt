/*
 * Shows a slide-up bottom dialog whose content container is capped at 90% of the screen height and
 * driven by an activity-scoped MessagePromptEventViewModel. The view model is fetched in
 * onViewCreated, after which initView subscribes to its dismiss and layout-change events.
 * onDismiss also reads it to decide whether to run the onDismissCallback hook for subclasses.
 * Subscriptions live in compositeDisposable, which is cleared both when the view is destroyed and
 * when the dialog is dismissed.
 */
package com.teldelor.newmove.fragment.common_dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.teldelor.dacadoo.dialog.viewmodel.MessagePromptEventViewModel
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogBottomMessageBinding
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

open class BottomMessageDialog : FullScreenSlideUpDialogFragment() {

    /**
     * Scoped to the activity, so anything in that activity sharing it can dismiss this dialog or
     * animate its layout.
     */
    lateinit var eventViewModel: MessagePromptEventViewModel
    protected var binding: DialogBottomMessageBinding? = null

    val compositeDisposable = CompositeDisposable()

    private val screenHeight: Int
        get() {
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * Subclass hook, run only when the view model's runOnDismissCallback is set.
     */
    open fun onDismissCallback(){}

    private fun onCancelClick(v: View) {
        // Tapping outside the content dismisses only a cancelable dialog.
        if (isCancelable) dismiss()
    }

    private fun initView() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        compositeDisposable.add(eventViewModel.dismissEvent.subscribe({
            // Allows state loss, so a dismiss event arriving after the activity saved its state
            // does not throw.
            dismissAllowingStateLoss()
        }){
            Timber.w(it)
        })

        compositeDisposable.add(eventViewModel.layoutChangeEvent.subscribe({
            binding?.fragmentContainer?.let { view ->
                val transition = TransitionSet().addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(view, transition)
            }
        }){
            Timber.w(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.dialog_bottom_message, container, false)
        binding = DialogBottomMessageBinding.bind(view)

        binding?.fragmentContainer?.apply {
            this.layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // For example, a 2000 px tall display caps the container at 1800 px, and taller
                // content is held to that height by its constraints.
                matchConstraintMaxHeight = ((screenHeight) * 0.9).toInt()
            }
        }
        binding?.clickArea?.setOnClickListener { v -> onCancelClick(v) }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // clear, unlike dispose, leaves the container usable for the subscriptions added when the
        // view is created again.
        compositeDisposable.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (eventViewModel.runOnDismissCallback) {
            onDismissCallback()
        }
        compositeDisposable.clear()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventViewModel = ViewModelProvider(requireActivity()).get(MessagePromptEventViewModel::class.java)
        initView()
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applies the slide-up enter and exit animation and a transparent status bar to the
            // full-screen window.
            window?.attributes?.windowAnimations = R.style.FullScreenSlideUpDialogStyle
            window?.statusBarColor = Color.TRANSPARENT
        }
    }

}
