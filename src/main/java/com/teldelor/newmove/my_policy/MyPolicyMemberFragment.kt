/*
 * Hosts a web app from DSAFramework inside a FrameLayout and connects its callbacks to the app's
 * progress dialog, bottom tabs, navigation and deep-link handling. When the view is created, a
 * progress dialog is shown and the web app is configured with the current locale and a listener.
 * The fragment then subscribes to language changes and opens the page chosen by the shared routing
 * view model. The listener's callbacks dismiss the dialog or move the user elsewhere, and
 * destroying the fragment releases the framework.
 */
package com.teldelor.newmove.my_policy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.dsaframework.DSAFramework
import com.teldelor.dsaframework.DSAWebApp
import com.teldelor.dsaframework.data.model.ErrorDialogConfig
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.interface_.DSAWebListener
import com.teldelor.dsaframework.utils.model.DSAModel
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.dsa_util.dsa_constant.DSAConstant
import com.teldelor.newmove.utility.dsa_util.dsa_helper.DSAHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class MyPolicyMemberFragment : Hilt_MyPolicyMemberFragment() {

    /**
     * These view models are scoped to the activity, so they are shared with other screens; the
     * routing view model supplies the deep link read once in routeDeepLink.
     */
    private val cwsSignInViewModel: CWSSignInViewModel by activityViewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()
    private val myPolicyRoutingViewModel: MyPolicyRoutingViewModel by activityViewModels()

    @Inject
    lateinit var redirectManager: RedirectManager

    @Inject
    lateinit var bottomNavigationManager: BottomNavigationManager

    @Inject
    lateinit var dsaHelper: DSAHelper

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var appData: AppData

    /**
     * Created on first access, which is the configure call in onViewCreated, so the keystore
     * helper is set up once per fragment instance.
     */
    private val dsaWebApp: DSAWebApp by lazy {
        DSAFramework.webAppInstance.initKeystoreHelper()
    }

    /**
     * Assigned in onViewCreated before any show call, so every page load and every listener
     * callback that reloads the home page relies on it already being set.
     */
    private lateinit var dsaWebView: FrameLayout

    /**
     * Only registered if configure succeeds. onShowLoading is the only callback that shows the
     * dialog; onUpdateSession and onBackToDSAHomeSite leave it untouched, and the others dismiss
     * it.
     */
    private val dsaWebListener = object : DSAWebListener {
        override fun onShowLoading(context: Context) {
            Timber.d("DSA_HOME_WEB_LISTENER: onShowLoading")
            showProgressDialog()
        }

        override fun onCloseLoading() {
            Timber.d("DSA_HOME_LISTENER: onCloseLoading")
            dismissProgressDialog()
        }

        override fun onGenericError(type: String, showError: Boolean) {
            Timber.d("DSA_HOME_LISTENER: onGenericError【type】: $type")
            Timber.d("DSA_HOME_LISTENER: onGenericError【showError】: $showError")
            dismissProgressDialog()
        }

        override fun onBackToHome() {
            Timber.d("DSA_HOME_LISTENER: onBackToHome")
            dismissProgressDialog()
            // Switching to the dashboard tab leaves this screen through the bottom navigation
            // rather than the fragment back stack.
            bottomNavigationManager.selectTab(R.id.main_dashboard)
        }

        override fun onSessionTimeout(context: Context) {
            Timber.d("DSA_HOME_LISTENER: onSessionTimeout")
            dismissProgressDialog()
        }

        override fun onInvalidSession() {
            Timber.d("DSA_HOME_LISTENER: onInvalidSession")
            dismissProgressDialog()
            // An invalid session sends the user along the generated fromDeepLink direction, away
            // from the web content.
            findNavController().navigate(MyPolicyMemberFragmentDirections.fromDeepLink())
        }

        override fun onExternalLink(context: Context, url: String) {
            Timber.d("DSA_HOME_LISTENER: onExternalLink: $url")
            dismissProgressDialog()
            // External links leave the embedded view and open in the external browser.
            redirectManager.handleDeepLink(context, url, BrowserMode.EXTERNAL_BROWSER)
        }

        override fun onUpdateSession() {
            Timber.d("DSA_HOME_LISTENER: onUpdateSession")
        }

        override fun onBackToDSAHomeSite() {
            Timber.d("DSA_HOME_LISTENER: onBackToDSAHomeSite")
            // Reloads the start page; a DSAException here is caught and logged by showHomePage.
            showHomePage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_policies_landing, container, false)
    }

    override fun onDestroy() {
        Timber.d("DSA_HOME_WEB_VIEW: onDestroy")
        // Released in onDestroy rather than onDestroyView, so the framework is tied to the
        // fragment's lifetime, not its view's.
        DSAFramework.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turned off each time this screen's view is created; the flag lives in an activity-scoped
        // view model, so other screens see the change.
        cwsSignInViewModel.isMaskingEnabled = false
        dsaWebView = view.findViewById(R.id.dsa_webview_home)
        // The dialog is shown before configuration and routing so it covers the first page load,
        // and a failed configuration dismisses it. The listener's onCloseLoading, error and
        // navigation callbacks dismiss it; the else branch of routeDeepLink starts no load.
        showProgressDialog()

        // Locale comes from dsaHelper's language and country at the moment the view is created.
        configureDsaWeb(
            dsaConfig = DSAModel.Config(
                DSAModel.WebLocale(
                    dsaHelper.language,
                    dsaHelper.country
                )
            )
        )
        // Subscribed before routing, so a language change during the first load still updates the
        // web app.
        observeLanguageChange()
        routeDeepLink()
    }

    private fun routeDeepLink() {
        // NONE and POLICY_DETAILS both open the home page; each other listed case opens its own
        // page directly, outside showHomePage's try/catch.
        when (myPolicyRoutingViewModel.deepLink) {
            MyPolicyDeepLink.NONE -> showHomePage()

            MyPolicyDeepLink.POLICY_DETAILS -> showHomePage()

            MyPolicyDeepLink.POLICY_ADDRESS ->
                dsaWebApp.showPolicyAddress(dsaWebView)

            MyPolicyDeepLink.MY_PROFILE ->
                dsaWebApp.showProfile(dsaWebView)

            MyPolicyDeepLink.PREMIUM_HISTORY ->
                dsaWebApp.showPremiumHistory(dsaWebView)

            MyPolicyDeepLink.MAKE_A_CLAIM ->
                dsaWebApp.showClaimStatus(dsaWebView)

            MyPolicyDeepLink.CHANGE_HISTORY ->
                dsaWebApp.showPolicyChangeHistory(dsaWebView)

            else -> Unit
        }
    }

    private fun dismissProgressDialog() {
        progressDialogManager.dismiss()
    }

    private fun configureDsaWeb(
        dsaConfig: DSAModel.Config,
    ) {
        try {
            // Set on the framework before configure, so the localized texts are in place for any
            // error dialog the web app shows.
            DSAFramework.errorDialogConfig = ErrorDialogConfig(
                LocalizationKey.MyPolicyMemberErrorSorryTitle.translateOrEmpty(),
                LocalizationKey.MyPolicyMemberErrorTitle.translateOrEmpty(),
                LocalizationKey.MyPolicyMemberErrorDesc.translateOrEmpty(),
                LocalizationKey.MyPolicyMemberErrorTryAgain.translateOrEmpty(),
                LocalizationKey.MyPolicyMemberErrorBackToHome.translateOrEmpty(),
            )

            dsaWebApp.configure(dsaConfig, DSAConstant.PLATFORM)
            // Skipped when configure throws, because the catch block takes over.
            registerWebListener()
        } catch (e: DSAException) {
            // Without this the dialog shown in onViewCreated would stay up, since no listener
            // callback would ever close it.
            dismissProgressDialog()
            Timber.i(e, "DSA_HOME_WEB_VIEW Error")
        }
    }


    private fun observeLanguageChange() {
        // Each emission re-reads language and country from dsaHelper; the emitted value is used
        // only in the log. For example, an emitted value of fr logs it and then reloads with
        // whatever locale dsaHelper reports.
        languageViewModel.languageUpdateFlow
            .onEach { value: String ->
                Timber.d("DSA_HOME_WEB_VIEW: Language Changed to [$value]")
                try {
                    dsaWebApp.updateLanguage(DSAModel.WebLocale(dsaHelper.language, dsaHelper.country))
                    dsaWebApp.reloadWebView()
                } catch (e: DSAException) {
                    dismissProgressDialog()
                    Timber.i(e, "DSA_HOME_WEB_VIEW Error")
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun registerWebListener() {
        dsaWebApp.setWebListener(dsaWebListener)
    }

    private fun showProgressDialog() {
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        progressDialogManager.show(childFragmentManager)
    }

    /**
     * Shared by the routing cases and the listener's return-to-home-site callback; on failure it
     * dismisses the dialog instead of letting the exception escape.
     */
    private fun showHomePage() {
        try {
            dsaWebApp.showHome(dsaWebView)
        } catch (e: DSAException) {
            dismissProgressDialog()
            Timber.i(e, "DSA_HOME_WEB_VIEW Error")
        }
    }

}
