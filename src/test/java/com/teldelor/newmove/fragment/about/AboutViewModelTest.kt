package com.teldelor.newmove.fragment.about

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.teldelor.newmove.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** About (job 61): the rows the configuration turns on, each opening its page's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AboutViewModelTest {
    private val graph = AppGraph(
        settings = mapOf("isMOVEWebsiteVisible" to true, "isTermsAndConditionVisible" to true),
        texts = mapOf("termsOfUseUrl" to "https://terms.example/move")
    )

    @After
    fun stop() = graph.stop()

    @Test
    fun configuredRowsShowAndTermsRowOpensTheTermsPage() {
        val viewModel = AboutViewModel(graph.configRepository, graph.analyticsManager)
        val opened = viewModel.openWebUrlPublishEvent.test()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val controller = viewModel.getListController()
        list.setController(controller)
        controller.requestModelBuild()
        graph.await { list.childCount == 3 }

        val ids = controller.adapter.copyOfModels.map { it.id() }
        val expected = listOf("view_header", "view_item_about_move", "view_item_terms")
        assertEquals(expected.map { AboutHeaderModel_().id(it).id() }, ids)

        list.getChildAt(2).performClick()
        opened.assertValue("https://terms.example/move")
    }
}
