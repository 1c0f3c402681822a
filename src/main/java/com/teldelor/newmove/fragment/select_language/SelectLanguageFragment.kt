/*
 * Shows a list of languages and saves the user's pick. Each time the view model's setting stream
 * emits, the list is built on the main thread from the view model's Epoxy controller. The title
 * text acts as the next button, and its enabled state follows a LiveData from the view model. A
 * click saves the chosen language type, then applies the language change, navigates to the welcome
 * screen and finishes the activity. Both Rx subscriptions share one CompositeDisposable, which is
 * cleared in onDestroyView along with the binding.
 */
package com.teldelor.newmove.fragment.select_language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentSelectLanguageBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SelectLanguageFragment : Hilt_SelectLanguageFragment() {

    val viewModel by viewModels<SelectLanguageViewModel>()
    /**
     * Set to null in onDestroyView, so every access uses a safe call and does nothing once the
     * view is gone.
     */
    private var binding: FragmentSelectLanguageBinding? = null
    private lateinit var epoxyController: EpoxyController

    /**
     * clear() in onDestroyView disposes the pending work but leaves this container usable if the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container, because the fragment manager adds the
        // returned view itself.
        return FragmentSelectLanguageBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Stops a pending settings load or save, so their callbacks cannot build the list or
        // navigate after the view is destroyed.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike trackChooseLanguage, which runs once per view creation.
        analyticsManager.trackIntroSelectLanguage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set up the list once the settings have loaded
        disposables.addDisposable(viewModel.getSetting()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setupList() }, { Timber.e(it) }))
        bindClickListeners()
        analyticsManager.trackChooseLanguage()
    }

    private fun setupList() {
        // Assigns the lateinit controller; requestModelBuild below relies on it being set here
        // first.
        epoxyController = viewModel.getListController()
        binding?.recyclerView?.setControllerAndBuildModels(epoxyController)

        binding?.recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        epoxyController.requestModelBuild()
    }

    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener { activity?.onBackPressed() }
        // Tied to viewLifecycleOwner, so the observer is removed together with the view.
        viewModel.getNextButtonEnableLiveData().observe(viewLifecycleOwner) {
            binding?.titleText?.isEnabled = it
        }

        binding?.titleText?.setOnClickListener {
            val selectedLanguage = viewModel.getUserSelectedLanguage()
            Timber.d("Next clicked. language=${selectedLanguage?.type}")
            val type = selectedLanguage?.type
            // With no selected language, or one without a type, the click does nothing.
            if (type != null) {
                disposables.addDisposable(viewModel.saveLanguage(type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ navigateToWelcome() }, { Timber.e(it) }))

                // analytics:
                analyticsManager.trackIntroSelectLanguageWithCode(type)
            }
        }
    }

    private fun navigateToWelcome() {
        // Runs only after saveLanguage has completed.
        viewModel.changeLanguage(this, null)
        // When the fragment has no activity, nothing happens; otherwise it navigates first, then
        // finishes the current activity.
        activity?.let { callingActivity ->
            findNavController().navigate(R.id.open_welcome_action)
            callingActivity.finish()
        }
    }
}
