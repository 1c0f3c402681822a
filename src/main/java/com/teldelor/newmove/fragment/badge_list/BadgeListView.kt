/*
 * Builds and drives the badge list screen. createView inflates the binding and sets up a
 * two-column grid with dividers. It must run before any other method, because they all use the
 * lateinit binding. setBadges either shows the empty state or refills the shared badges list with
 * an FAQ item appended, then creates the adapter once or just notifies it. Swipe-to-refresh
 * gestures and badge taps are emitted through the refresh and badgeClick streams for a caller to
 * subscribe to.
 */
package com.teldelor.newmove.fragment.badge_list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentBadgeListBinding
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.utility.android.setSafeClickListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BadgeListView(
    private val context: Context,
    private val faqUtils: FAQUtils,
) {

    companion object {}

    private lateinit var binding: FragmentBadgeListBinding

    /**
     * Emits once per swipe-to-refresh gesture, but only after setupSwipeRefresh has attached the
     * listener.
     */
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    private var adapter: BadgeAdapter? = null

    private val badgeClickSubject: PublishSubject<BadgeItem> = PublishSubject.create()
    val badgeClick: Observable<BadgeItem>
        get() = badgeClickSubject

    /**
     * Handed to the adapter on the first setBadges call and read by the span lookup; it is cleared
     * and refilled in place and never reassigned.
     */
    private val badges: MutableList<Any> = ArrayList()

    val refresh: Observable<Unit>
        get() = refreshSubject

    fun createView(inflater: LayoutInflater, parent: ViewGroup?, viewModel: BadgeListModel): View {
        binding = FragmentBadgeListBinding.inflate(inflater, parent, false)

        val recyclerViewLayoutManager = GridLayoutManager(context, 2)
        // Example: three badges give four items; badges 0 and 1 share the first row, badge 2 sits
        // alone, and the FAQ item, needing both spans, wraps to a row of its own.
        recyclerViewLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The FAQ item spans the full width of the grid
                return if (badges[position] is BadgeFAQItem) 2 else 1
            }
        }
        recyclerViewLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = recyclerViewLayoutManager

        val horizontal =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        horizontal.setDrawable(
            context.resources.getDrawable(
                R.drawable.badge_divider_horizontal_item
            )
        )
        // Both decorations are added, so dividers are drawn in both directions.
        binding.recyclerView.addItemDecoration(horizontal)

        val vertical =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        vertical.setDrawable(
            context.resources.getDrawable(
                R.drawable.badge_divider_vertical_item
            )
        )
        binding.recyclerView.addItemDecoration(vertical)

        binding.viewModel = viewModel

        return binding.root
    }

    fun setBadges(activity: Activity, badgeList: List<BadgeItem>?, languageViewModel: LanguageViewModel) {
        // Null and empty lists both show the empty state; the early return leaves badges and the
        // adapter untouched, so earlier items stay in the hidden list.
        if (badgeList.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyStateView.visibility = View.VISIBLE
            // Tapping the empty-state action closes the activity with RESULT_OK.
            binding.mainActionTextView.setSafeClickListener {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            return
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyStateView.visibility = View.GONE
        }
        badges.clear()
        badges.addAll(badgeList)
        // Add FAQ at the end
        badges.add(
            BadgeFAQItem()
        )

        // The first call creates the adapter; later calls only call notifyDataSetChanged on it,
        // after the in-place refill above.
        if (adapter == null) {
            adapter = BadgeAdapter(
                badges,
                2,
                object : BadgeListener {
                    override fun onBadgeClick(badgeItem: BadgeItem) {
                        badgeClickSubject.onNext(badgeItem)
                    }
                },
                faqUtils,
            )
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    fun getBinding(): FragmentBadgeListBinding? {
        // Returns null before createView has run, so callers can check without hitting the
        // lateinit exception.
        return if (::binding.isInitialized) {
            binding
        } else {
            null
        }
    }

    fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeResources(R.color.green03)
        binding.swipeRefresh.setOnRefreshListener { refreshSubject.onNext(Unit) }
    }

    fun setLoadingSpinner(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }
}
