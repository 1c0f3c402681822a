/*
 * Builds a bottom bar of tabs on a TabLayout and turns tab taps into menu item id callbacks for
 * listeners that use the BottomNavigationView listener interfaces. setupTabs must run first: it
 * fills the lateinit bottomTabLayout, tags each tab with a MoveTabItem tag and attaches two
 * listeners. One listener sends analytics; tabSwitchPageListener maps the tag to an id and calls
 * notifySelected, which records currentItemId and hands a MoveMenuItem to selectListener. Whether
 * the My Policies tab is shown depends on the remote configuration and the cached member status.
 */
package com.teldelor.newmove.widget.navigation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.databinding.MainTabItemBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class MoveBottomNavigator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MoveBottomNavigator(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Assigned only in setupTabs, so calling selectTab before setupTabs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomTabLayout: TabLayout
    /**
     * Stays null until a listener is registered; until then notifySelected only updates
     * currentItemId.
     */
    private var selectListener: BottomNavigationView.OnNavigationItemSelectedListener? = null

    private var reselectedListener: BottomNavigationView.OnNavigationItemReselectedListener? = null

    /**
     * Holds the analytics listener so that a repeated setupTabs can detach the old one rather than
     * stacking a second one.
     */
    private var tabAnalyticsListener: TabLayout.OnTabSelectedListener? = null

    @Inject
    lateinit var trackerManager: TrackerManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appCache: AppCache

    /**
     * Maps a tab tag to its destination id, with no bundle. A tag matching no branch does nothing.
     */
    private val tabSwitchPageListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            when (tab.tag) {
                MoveTabItem.DASHBOARD.tag -> {
                    notifySelected(R.id.main_dashboard, null)
                }

                MoveTabItem.MY_POLICIES.tag ->
                    notifySelected(R.id.my_policies, null)

                MoveTabItem.REWARD.tag ->
                    notifySelected(R.id.main_rewards, null)

                MoveTabItem.MY_HEALTH.tag -> {
                    notifySelected(R.id.main_move_plus, null)
                }

                MoveTabItem.PROFILE.tag -> {
                    notifySelected(R.id.main_setting, null)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        // Only a reselected My Policies tab is forwarded; reselecting any other tab is ignored.
        override fun onTabReselected(tab: TabLayout.Tab) {
            when (tab.tag) {
                MoveTabItem.MY_POLICIES.tag ->
                    notifyReselected(R.id.my_policies, null)
            }
        }
    }

    /**
     * Defaults to the dashboard because the first tab added is selected before any listener is
     * attached, so no notifySelected reports it.
     */
    private var currentItemId: Int = R.id.main_dashboard

    /**
     * The setter changes the remembered id only; it neither selects a tab nor notifies a listener.
     */
    var currentMenuViewItemId: Int
        get() = currentItemId
        set(value) {
            currentItemId = value
        }

    @IdRes
    fun getSelectedItemId(): Int = currentItemId

    /**
     * Menu id to navigation graph resource, the inverse of convertNavigationToItemId; for example,
     * R.id.main_rewards gives R.navigation.main_rewards. An unknown id gives 0.
     */
    fun convertItemIdToNavigation(@IdRes graphId: Int): Int {
        return when (graphId) {
            R.id.main_dashboard -> R.navigation.main_dashboard
            R.id.main_move_plus -> R.navigation.main_move_plus
            R.id.main_rewards -> R.navigation.main_rewards
            R.id.main_setting -> R.navigation.main_setting
            R.id.my_policies -> R.navigation.my_policies
            else -> 0
        }
    }

    @IdRes
    fun convertNavigationToItemId(navigationId: Int): Int {
        return when (navigationId) {
            R.navigation.main_dashboard -> R.id.main_dashboard
            R.navigation.main_move_plus -> R.id.main_move_plus
            R.navigation.main_rewards -> R.id.main_rewards
            R.navigation.main_setting -> R.id.main_setting
            R.navigation.my_policies -> R.id.my_policies
            else -> 0
        }
    }

    /**
     * Rewrites titles on the existing custom views, for example after a language change. It looks
     * the layout up again instead of using bottomTabLayout, and tabs without a tvTitle view are
     * skipped.
     */
    fun updateTabTitles() {
        val layout = findViewById<TabLayout>(R.id.bottomTabLayout)
        for (i in 0 until layout.getTabCount()) {
            val tab = layout.getTabAt(i)
            val customView = tab?.customView
            val titleTextView = customView?.findViewById<TextView>(R.id.tvTitle)
            titleTextView?.let {
                it.text = getTabTitle(tab?.getTag())
            }
        }
    }

    /**
     * Without a bundle, select() fires tabSwitchPageListener, which notifies with a null bundle.
     * Selecting the tab that is already selected gives a reselect instead, so only My Policies is
     * reported. With a bundle, the listener is notified even when no tab matches; for example,
     * selectTab(R.id.my_policies, bundle) with the policy tab hidden still reports the selection,
     * but the bar does not move.
     */
    fun selectTab(@IdRes tabId: Int, bundle: Bundle? = null) {
        // With a bundle, the selection is dispatched here directly, so the page listener is detached meanwhile
        if (bundle != null) {
            bottomTabLayout.removeOnTabSelectedListener(tabSwitchPageListener)
            notifySelected(tabId, bundle)
        }
        when (tabId) {
            R.id.main_dashboard -> findTabByTag(MoveTabItem.DASHBOARD.tag).let {
                it?.select()
            }
            R.id.main_move_plus -> findTabByTag(MoveTabItem.MY_HEALTH.tag).let {
                it?.select()
            }
            R.id.main_rewards -> findTabByTag(MoveTabItem.REWARD.tag).let {
                it?.select()
            }
            R.id.main_setting -> findTabByTag(MoveTabItem.PROFILE.tag).let {
                it?.select()
            }
            R.id.my_policies -> findTabByTag(MoveTabItem.MY_POLICIES.tag).let {
                it?.select()
            }
        }
        // Reattached only when it was removed above.
        if (bundle != null) bottomTabLayout.addOnTabSelectedListener(tabSwitchPageListener)
    }

    /**
     * Tab order is Dashboard, My Health, Reward, the optional My Policies, then Profile. Profile's
     * index is therefore 3 or 4 depending on the policy check.
     */
    fun setupTabs() {
        bottomTabLayout = findViewById(R.id.bottomTabLayout)
        // Clearing first lets setupTabs run again, for example after the configuration or the
        // member status changes, without duplicating tabs.
        bottomTabLayout.removeAllTabs()
        bottomTabLayout.newTab().let { tab ->
            tab.setTag(MoveTabItem.DASHBOARD.tag)
            tab.setCustomView(
                createTabView(
                    getTabTitle(tab.getTag()),
                    R.drawable.dashboard_tab_selector
                )
            )
            bottomTabLayout.addTab(tab)
        }
        bottomTabLayout.newTab().let { tab ->
            tab.setTag(MoveTabItem.MY_HEALTH.tag)
            tab.setCustomView(createTabView(getTabTitle(tab.getTag()), R.drawable.myhealth_tab_selector))
            bottomTabLayout.addTab(tab)
        }
        bottomTabLayout.newTab().let { tab ->
            tab.setTag(MoveTabItem.REWARD.tag)
            tab.setCustomView(createTabView(getTabTitle(tab.getTag()), R.drawable.reward_selector))
            bottomTabLayout.addTab(tab)
        }
        // When this is false, no tab carries the MY_POLICIES tag, so findTabByTag returns null for
        // it.
        if (isMyPolicyTabEnabled())
            bottomTabLayout.newTab().let { tab ->
                tab.setTag(MoveTabItem.MY_POLICIES.tag)
                tab.setCustomView(createTabView(getTabTitle(tab.getTag()), R.drawable.mypolicies_tab_selector))
                bottomTabLayout.addTab(tab)
            }
        bottomTabLayout.newTab().let { tab ->
            tab.setTag(MoveTabItem.PROFILE.tag)
            tab.setCustomView(createTabView(getTabTitle(tab.getTag()), R.drawable.profile_tab_selector))
            bottomTabLayout.addTab(tab)
        }
        // Added after every tab exists, so the first addTab auto-selecting DASHBOARD fires no
        // callback here. It alone sends the tab analytics, so a selection made with a bundle
        // while selectTab has detached tabSwitchPageListener is still tracked.
        tabAnalyticsListener?.let { bottomTabLayout.removeOnTabSelectedListener(it) }
        // Reward and My Policies selections send no analytics; a Dashboard selection sends a
        // different event depending on whether a tracker device is connected.
        bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.tag) {
                    MoveTabItem.DASHBOARD.tag -> {
                        if (trackerManager.isConnectedDevice()) analyticsManager.trackDashboardToday()
                        else analyticsManager.trackNoTrackerConnected()
                    }

                    MoveTabItem.MY_POLICIES.tag,
                    MoveTabItem.REWARD.tag -> {
                    }

                    MoveTabItem.MY_HEALTH.tag ->
                        analyticsManager.trackMyHealth()

                    MoveTabItem.PROFILE.tag ->
                        analyticsManager.trackMyProfile()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }.also { tabAnalyticsListener = it })
        // Added last, so the analytics listener is called before the page listener on each
        // selection.
        bottomTabLayout.addOnTabSelectedListener(tabSwitchPageListener)
    }


    /**
     * Linear search by tag; returns null when no tab carries it.
     */
    private fun findTabByTag(tag: String): TabLayout.Tab? {
        for (i in 0 until bottomTabLayout.getTabCount()) {
            val tab = bottomTabLayout.getTabAt(i)
            if (tab?.getTag() == tag) {
                return tab
            }
        }
        return null
    }

    /**
     * A tag that is not a MoveTabItem tag gives an empty title.
     */
    private fun getTabTitle(tag: Any?): String {
        return when (tag) {
            MoveTabItem.DASHBOARD.tag -> translateOrEmpty(LocalizationKey.ProgressTitle)
            MoveTabItem.MY_POLICIES.tag -> translateOrEmpty(LocalizationKey.MyPoliciesBottomNavigation)
            MoveTabItem.REWARD.tag -> translateOrEmpty(LocalizationKey.MyWinTitle)
            MoveTabItem.MY_HEALTH.tag -> translateOrEmpty(LocalizationKey.MyHealthLabel)
            MoveTabItem.PROFILE.tag -> translateOrEmpty(LocalizationKey.ProfileBottomNavigation)
            else -> ""
        }
    }

    /**
     * Verified members need isShowPolicyTab. Everyone else needs isShowPolicyForNPHTab, including
     * the case where no member is cached and isVerifiedMember returns null. A missing
     * configuration makes both sides false, so the tab is hidden.
     */
    private fun isMyPolicyTabEnabled() =
        (configRepository.configuration?.content?.isShowPolicyTab == true &&
                isVerifiedMember() == true) || (configRepository.configuration?.content?.isShowPolicyForNPHTab == true &&
                isVerifiedMember() != true)

    /**
     * Returns null when no member is cached. A status of "V" or "v" gives true; a null status
     * becomes "" and gives false.
     */
    private fun isVerifiedMember(): Boolean? {
        return appCache.casMember?.let { casMember ->
            casMember.member?.status.orEmpty().equals("V", ignoreCase = true)
        }
    }

    /**
     * Replaces any earlier listener; only one reselect listener is held.
     */
    fun setOnNavigationItemReselectedListener(listener: BottomNavigationView.OnNavigationItemReselectedListener) {
        reselectedListener = listener
    }

    /**
     * Replaces any earlier listener; only one select listener is held.
     */
    fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener) {
        selectListener = listener
    }

    /**
     * Public so callers can trigger navigation with a bundle without touching the tabs.
     * currentItemId is updated even when no listener is set.
     */
    fun notifySelected(@IdRes itemId: Int, bundle: Bundle? = null) {
        currentItemId = itemId

        if (selectListener != null) {
            val menuItem = MoveMenuItem()

            menuItem.itemId = itemId
            menuItem.intentBundle = bundle
            selectListener!!.onNavigationItemSelected(menuItem)
        }
    }

    /**
     * Mirrors notifySelected for reselection; it is reached only from tabSwitchPageListener,
     * always with a null bundle.
     */
    private fun notifyReselected(@IdRes itemId: Int, bundle: Bundle?) {
        currentItemId = itemId

        if (reselectedListener != null) {
            val menuItem = MoveMenuItem()

            menuItem.itemId = itemId
            menuItem.intentBundle = bundle
            reselectedListener!!.onNavigationItemReselected(menuItem)
        }
    }

    /**
     * Inflated with no parent; the TabLayout supplies the layout when the tab's custom view is
     * set. The icon is applied as the background resource, not as an image source.
     */
    private fun createTabView(title: String, @DrawableRes icon: Int): View {
        val binding = DataBindingUtil.inflate<MainTabItemBinding>(
            LayoutInflater.from(context),
            R.layout.main_tab_item,
            null,
            false
        ) as MainTabItemBinding
        binding.title.text = title
        binding.icon.setBackgroundResource(icon)
        return binding.root
    }

    /**
     * Tabs are matched by tag, not by enum name; PROFILE's tag is "SETTINGS", so comparisons must
     * use .tag.
     */
    enum class MoveTabItem(
        val tag: String,
        val tabPosition: Int
    ) {
        DASHBOARD("DASHBOARD", 0),
        MY_HEALTH("MY_HEALTH", 1),
        REWARD("REWARD", 2),
        MY_POLICIES("MY_POLICIES", 3),
        PROFILE("SETTINGS", 4)
    }

    companion object
}
