/*
 * Shows a searchable city list and, once a city is picked and confirmed, saves it, loads
 * configuration and moves on to the next screen. In onViewCreated the settings Single is requested
 * first, and only after it succeeds is the list wired to the view model's Epoxy controller. The
 * info button, input listeners and LiveData observers are set up right away. Typing forwards the
 * keyword to the view model, which drives the clear-search and next-button states through LiveData
 * and asks for the keyboard to be hidden through an Rx stream. All Rx subscriptions share one
 * CompositeDisposable, which is cleared when the view and the fragment are destroyed.
 */
package com.teldelor.newmove.fragment.select_city

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentSelectCityBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SelectCityFragment : Hilt_SelectCityFragment() {

    val viewModel: SelectCityViewModel by viewModels()
    private lateinit var viewBinding: FragmentSelectCityBinding
    /**
     * Emptied with clear() rather than dispose(), so the same container can take new subscriptions
     * after the view is recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only in setupRecyclerView, which runs after the settings load succeeds; reading it
     * before then throws.
     */
    private lateinit var epoxyController: EpoxyController

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private fun trackSelectAreaScreen() {
        analyticsManager.trackSelectAreaOfResidence()
    }

    /**
     * For WELCOME, navigation and finishing the host activity both happen only while the fragment
     * is attached; when activity is null nothing happens at all. Any other page is ignored.
     */
    private fun handleNavigation(it: SelectCityViewModel.NavigationPage) {
        when (it) {
            SelectCityViewModel.NavigationPage.LANGUAGE_SELECTION -> {
                findNavController().navigate(R.id.select_language_action)
            }
            SelectCityViewModel.NavigationPage.WELCOME -> {
                activity?.let {
                    findNavController().navigate(R.id.open_welcome_action)
                    it.finish()
                }
            }
            else -> {}
        }
    }

    private fun setupRecyclerView() {
        epoxyController = viewModel.listController
        viewBinding.recyclerView.apply {
            setControllerAndBuildModels(epoxyController)

            addItemDecoration(DividerItemDecoration(this@SelectCityFragment.context, DividerItemDecoration.VERTICAL))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // RecyclerView.SCROLL_STATE_DRAGGING = 1
                    if (newState == 1) {
                        hideKeyboard()
                    }
                }
            })
        }

        epoxyController.requestModelBuild()
    }

    private fun setupInfoButton() {
        // When the info button is not wanted, its visibility is left as the layout defines it.
        if (viewModel.isShowInfoButton()) {
            viewBinding.toolTip?.setToolTipText(viewModel.getTooltipsText())
            viewBinding.infoButton?.visibility = View.VISIBLE
            viewBinding.infoButton?.setOnClickListener { toggleToolTip(it) }
        }
    }

    /**
     * Hiding uses INVISIBLE, so the tooltip keeps its layout space. Showing first shifts it right
     * by half the anchor's width (a 48px button gives 24px), then aligns it to the anchor and
     * makes it visible.
     */
    private fun toggleToolTip(view: View) {
        if (viewBinding.toolTip?.visibility == View.VISIBLE) {
            viewBinding.toolTip?.visibility = View.INVISIBLE
        } else {
            if (null != context) {
                viewBinding.toolTip?.translationX = view.width / 2.0f
            }
            viewBinding.toolTip?.alignTo(view, 12)
            viewBinding.toolTip?.visibility = View.VISIBLE
        }
    }

    private fun hideKeyboard() {
        context?.apply {
            val root = viewBinding.searchEditText
            val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token is null when the search field is missing from the layout.
            mgr.hideSoftInputFromWindow(root?.windowToken, 0)
        }
    }

    private fun setupViewEvent() {
        viewBinding.backButton.setOnClickListener { onBackClicked(it) }
        viewBinding.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSearchKeyword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewModel.searchCrossButtonEnableLiveData.observe(viewLifecycleOwner) {
            updateSearchCross(it)
        }

        viewBinding.searchCrossButton?.setOnClickListener { clearSearch(it) }

        // Observed on the main thread because hideKeyboard touches views; an error is logged and
        // ends this subscription.
        disposables.addDisposable(
            viewModel.hideKeyboardEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideKeyboard()
                }, {
                    Timber.w(it)
                })
        )

        viewModel.nextButtonEnableLiveData.observe(viewLifecycleOwner) {
            updateNextButton(it)
        }
        viewBinding.ctaText?.setOnClickListener { onNextClicked(it) }
    }

    private fun updateNextButton(it: Boolean) {
        viewBinding.ctaText?.isEnabled = it
    }

    private fun onNextClicked(view: View) {
        val city = viewModel.userSelectedCity
        Timber.d("--> Next clicked. city=$city")

        // Saves the city code, then loads the config with this fragment on the main thread, then
        // navigates to whichever page the config load returns. Analytics is tracked as soon as the
        // chain starts, not after it succeeds. A missing city or code only logs a warning.
        city?.code?.let {
            disposables.addDisposable(
                viewModel.saveSelectedCity(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { viewModel.loadConfig(this) }
                    .subscribe({ handleNavigation(it) }, {
                        Timber.e(it, "Unable to setup config")
                    })
            )

            analyticsManager.trackAreaOfResidence(viewModel.getCityDisplayName(city))
        } ?: Timber.w("No code value in user selected city")
    }

    private fun onBackClicked(view: View) {
        (activity as? ComponentActivity)?.onBackPressed()
    }

    private fun updateSearchCross(isVisible: Boolean) {
        viewBinding.searchCrossButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun clearSearch(view: View) {
        // Setting empty text fires afterTextChanged, so the view model receives an empty keyword.
        viewBinding.searchEditText?.setText("")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, including a return from the back stack.
        trackSelectAreaScreen()

        viewBinding = FragmentSelectCityBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        // Cleared before the superclass tears the view down, so pending results cannot reach the
        // destroyed binding.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The settings value itself is not used here; success only triggers the list setup, and a
        // failure prints the stack trace and leaves the list without a controller.
        disposables.addDisposable(
            viewModel.getSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess {
                    setupRecyclerView()
                }
                .subscribe({

                }, {
                    it.printStackTrace()
                })
        )
        setupInfoButton()
        setupViewEvent()
        analyticsManager.trackChooseYourArea()
    }
}
