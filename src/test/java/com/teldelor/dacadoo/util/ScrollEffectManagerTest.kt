/*
 * Checks that ScrollEffectManager gives a bar view 4dp of elevation while an attached RecyclerView
 * is scrolled away from its start, and drops it back to zero once the list returns. The test
 * builds an activity with a 100px bar above an 800px list of fifty 200px rows. It measures and
 * lays out the list by hand, attaches the manager, then scrolls down 300px and back up again.
 */
package com.teldelor.dacadoo.util

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollEffectManagerTest {
    @Test
    fun barIsRaisedWhileTheListIsScrolledAwayFromItsStart() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = View(activity)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 200 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 50
            }
        }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, 100)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, 800)
        })
        // Measuring and laying out by hand gives the list children and a scroll range before
        // scrollBy; fifty 200px rows make 10000px of content against an 800px viewport.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 100, 480, 900)
        val manager = ScrollEffectManager()
        manager.attachScrollElevation(list, bar)

        list.scrollBy(0, 300)
        // The expected value comes from the manager's own dpToPx, so the check holds at any test
        // density.
        assertEquals(manager.dpToPx(activity, 4f), bar.elevation, 0.01f)

        list.scrollBy(0, -300)
        assertEquals(0f, bar.elevation, 0.01f)
    }
}
