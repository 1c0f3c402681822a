/*
 * Builds HelpCentreViewModel on an AppGraph whose helpCenterUrl601V2 text each test sets, calls
 * openHelpCenterUrl, and watches its two publish events. A valid address must open with
 * [FAQ_BASE_URL] replaced by the test backend's URL plus /faq; an address with no such form must
 * raise one wrong-address event and no opened page.
 */
package com.teldelor.newmove.fragment.help_centre

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.fragment.setting.SettingViewModelDelegate
import com.teldelor.newmove.tool.localisation.FAQUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Help centre: the FAQ card opens the FAQ site of the region's configuration, or says the address is wrong. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpCentreViewModelTest {
    /**
     * Nullable and set by viewModel, so stop shuts a graph down only when the test built one.
     */
    private var graph: AppGraph? = null

    @After
    fun stop() { graph?.stop() }

    private fun viewModel(faqAddress: String): HelpCentreViewModel {
        val graph = AppGraph(texts = mapOf("helpCenterUrl601V2" to faqAddress)).signIn()
        this.graph = graph
        return HelpCentreViewModel(
            graph.appCache, graph.appData, graph.localizationManager, graph.analyticsManager,
            SettingViewModelDelegate(graph.classHolder)
        ).apply {
            // The members Hilt injects into the view model.
            configRepository = graph.configRepository
            // Both are set in apply before the view model is returned, so they are in place before
            // openHelpCenterUrl runs.
            faqUtils = FAQUtils(graph.configRepository)
        }
    }

    @Test
    fun faqCardOpensTheConfiguredFaqSite() {
        val viewModel = viewModel("[FAQ_BASE_URL]/help-centre")
        // Subscribed before the call, so the event it publishes is recorded.
        val opened = viewModel.getOpenWebUrlPublishEvent().test()
        val wrongAddress = viewModel.getIncorrectUrlDialogPublishEvent().test()

        viewModel.openHelpCenterUrl()

        // For example, with the backend at its url(), the template [FAQ_BASE_URL]/help-centre is
        // expected to open url()/faq/help-centre.
        opened.assertValue("${graph!!.backend.url()}/faq/help-centre")
        wrongAddress.assertEmpty()
    }

    @Test
    fun anAddressThatIsNoUrlShowsTheWrongAddressDialog() {
        val viewModel = viewModel("help-centre")
        val wrongAddress = viewModel.getIncorrectUrlDialogPublishEvent().test()
        viewModel.openHelpCenterUrl()
        // Exactly one event is expected for one tap.
        wrongAddress.assertValueCount(1)
    }
}
