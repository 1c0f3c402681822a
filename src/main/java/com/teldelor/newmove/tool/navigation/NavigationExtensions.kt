/*
 * Connects a MoveBottomNavigator to one NavHostFragment per navigation graph. All hosts share one
 * container and are switched with show and hide transactions instead of being replaced.
 * setupWithNavController tags each host by its index and fills the caller's SparseArray mapping
 * menu item ids to tags. It creates or reuses the starting host, shows it as primary, and installs
 * the selection, reselection and back stack listeners. Those listeners share the selected tag, the
 * first-tab flag and the selected host through Ref holders and the returned LiveData. Switching
 * away from the first tab pushes a back stack entry named after its tag, so popping that entry
 * returns to it.
 */
package com.teldelor.newmove.tool.navigation

import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import kotlin.jvm.internal.Ref

/**
 * Tags depend on position: the third graph in navGraphIds gets bottomNavigation#2, so reordering
 * the list changes which host a saved tag finds.
 */
private fun bottomNavigationTag(idx: Int) = "bottomNavigation#$idx"

/**
 * Sets the current graph again: its back stack is emptied and its start destination opened anew with [args]
 * (setGraph with the graph already set keeps the back stack and drops the arguments).
 */
private fun NavController.resetGraph(args: Bundle?) =
    navigate(graph.startDestinationId, args, NavOptions.Builder().setPopUpTo(graph.id, true).build())

/**
 * Matches on the name given to addToBackStack. For example, it returns true while a tab switch
 * pushed under the first tab's tag is still on the stack.
 */
private fun FragmentManager.hasBackStackEntry(backStackName: String): Boolean {
    for (i in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(i).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Recurses depth-first, so onHiddenChanged reaches every descendant, not only direct children.
 */
private fun setChildFragmentsHidden(isHidden: Boolean, fragment: Fragment) {
    fragment.childFragmentManager.fragments.forEach {
        it.onHiddenChanged(isHidden)
        setChildFragmentsHidden(isHidden, it)
    }
}

/**
 * A host found by tag is reused, and a non-null bundle restarts its graph with those arguments.
 * Otherwise a new host is created with the graph and bundle and committed with commitNow, so it is
 * attached before the caller reads its navController.
 */
private fun findOrAddNavHost(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int,
    intentBundle: Bundle?
): NavHostFragment {
    val existingPlaceholderFragment =
        fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existingPlaceholderFragment != null) {
        intentBundle?.let {
            val navController = existingPlaceholderFragment.navController
            navController.resetGraph(it)
        }
        return existingPlaceholderFragment
    }
    val navHostFragment = NavHostFragment.create(navGraphId, intentBundle)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Fragment transactions cannot be committed after state is saved, so a saved state returns false,
 * as does reselecting the current tag. True is returned only when the selection moves to another
 * tab.
 */
private fun handleTabSelected(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String>,
    firstTag: String?,
    navigator: MoveBottomNavigator,
    containerId: Int,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavHostFragment: MutableLiveData<NavHostFragment>,
    item: MenuItem,
): Boolean {
    if (fragmentManager.isStateSaved) {
        return false
    }
    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
    if (selectedItemTag.element != newlySelectedItemTag) {
        // Pop everything above the FIRST fragment (but don't pop the first fragment)
        fragmentManager.popBackStack(
            firstTag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // A Bundle extra named tab_bundle on the item's intent, if present, becomes the target
        // host's start arguments or restarts its existing graph.
        val bundle = item.intent?.getBundleExtra("tab_bundle")

        // Find or create the target bottom navigation fragment
        val selectedFragment = findOrAddNavHost(fragmentManager,
            newlySelectedItemTag!!, navigator.convertItemIdToNavigation(item.itemId),
            containerId, bundle)

        // Handle fragments
        if (firstTag != newlySelectedItemTag) {
            // Show the selected fragment
            val transaction = fragmentManager.beginTransaction()
            // show() notifies only the host itself, so its nested fragments receive
            // onHiddenChanged(false) here.
            setChildFragmentsHidden(false, selectedFragment)
            transaction
                .show(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)

            // Hide the first fragment
            for (i in 0 until graphIdToTagMap.size()) {
                val id = graphIdToTagMap.keyAt(i)
                val fragment = graphIdToTagMap.valueAt(i)
                if (fragment != newlySelectedItemTag) {
                    fragmentManager.findFragmentByTag(firstTag)?.let {
                        transaction.hide(it)
                    }
                }
            }

            // Add this transaction to the back stack
            transaction.addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        } else {
            setChildFragmentsHidden(false, selectedFragment)
        }

        // Update the selected tag
        selectedItemTag.element = newlySelectedItemTag
        // restoreSelectedTab reads this flag on back stack changes; it becomes true only when the
        // new tag is the first tab's tag.
        isOnFirstFragment.element = selectedItemTag.element == firstTag
        selectedNavHostFragment.value = selectedFragment
        return true
    } else {
        return false
    }
}

/**
 * Unless state is saved, reselecting resets the tab's graph to its start destination with no
 * arguments and republishes the same host to LiveData observers.
 */
private fun handleTabReselected(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    navigator: MoveBottomNavigator,
    containerId: Int,
    selectedNavHostFragment: MutableLiveData<NavHostFragment>,
    item: MenuItem,
) {
    if (fragmentManager.isStateSaved) {
        // State already saved, skip handling the re-selection
        return
    }

    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
    val selectedFragment = findOrAddNavHost(fragmentManager,
        newlySelectedItemTag!!, navigator.convertItemIdToNavigation(item.itemId),
        containerId, null)

    // Pop to the root
    val navController = selectedFragment.navController
    navController.resetGraph(null)
    selectedNavHostFragment.value = selectedFragment
}

private fun restoreSelectedTab(
    isOnFirstFragment: Ref.BooleanRef,
    fragmentManager: FragmentManager,
    firstTag: String?,
    navigator: MoveBottomNavigator,
    targetItemId: Int,
    selectedNavHostFragment: MutableLiveData<NavHostFragment>
) {
    // Runs on every back stack change. If another tab was recorded but no entry named after the
    // first tab remains, the stack has returned to the first tab, so its item is marked selected
    // again.
    if (!isOnFirstFragment.element) {
        if (!fragmentManager.hasBackStackEntry(firstTag!!)) {
            navigator.notifySelected(targetItemId)
        }
    }

    // Reset the graph if the currentDestination is not valid
    selectedNavHostFragment.value?.let {
        // A host left without a current destination navigates to its graph id again.
        if (it.navController.currentDestination == null) {
            it.navController.navigate(it.navController.graph.id)
        }
    }
}

fun MoveBottomNavigator.setupWithNavController(
    navGraphIds: List<Int>,
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager,
    containerId: Int,
    targetFirstFragmentGraphId: Int
): LiveData<NavHostFragment> {
    val selectedNavHostFragment: MutableLiveData<NavHostFragment> = MutableLiveData()

    // A nonzero targetFirstFragmentGraphId is used as a menu item id and converted to its graph; 0
    // picks the first entry of navGraphIds, which must then be non-empty because first() throws.
    // For example, with graphs A, B and C and 0, the start is A with tag bottomNavigation#0.
    val firstFragmentGraphId = if (targetFirstFragmentGraphId != 0) {
        convertItemIdToNavigation(targetFirstFragmentGraphId)
    } else {
        navGraphIds.first()
    }
    val firstFragmentItemId = if (targetFirstFragmentGraphId == 0) {
        convertNavigationToItemId(navGraphIds.first())
    } else {
        targetFirstFragmentGraphId
    }
    // This selection happens before the listeners below are installed, so they do not handle it.
    notifySelected(firstFragmentItemId)

    var firstFragmentTag = ""
    var firstFragmentIdx = 0
    navGraphIds.forEachIndexed { idx, id ->
        val fragmentTag = bottomNavigationTag(idx)

        // Map the menu item id to the tag
        val itemId = convertNavigationToItemId(id)
        // The caller's map is filled in place, keyed by menu item id, and every listener later
        // reads it.
        graphIdToTagMap.put(itemId, fragmentTag)
        if (firstFragmentGraphId == id) {
            firstFragmentIdx = idx
            firstFragmentTag = fragmentTag
        }
    }

    // Find or create the first fragment
    val firstNavHostFragment = findOrAddNavHost(fragmentManager,
        firstFragmentTag, firstFragmentGraphId, containerId, null)
    selectedNavHostFragment.value = firstNavHostFragment
    // The starting tab's host is always made primary, whatever its index.
    showNavHostFragment(fragmentManager, firstNavHostFragment, true)

    // Track which tab is selected
    val selectedItemTag = Ref.ObjectRef<String>()
    // The selected tag is read back from the navigator after notifySelected, and the first-tab
    // flag is set by comparing it with the first tab's tag.
    selectedItemTag.element = graphIdToTagMap[getSelectedItemId()]
    val firstFragmentTagName = graphIdToTagMap[firstFragmentItemId]
    val isOnFirstFragment = Ref.BooleanRef()
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTagName

    setOnNavigationItemSelectedListener { item ->
        handleTabSelected(
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            firstFragmentTagName,
            this,
            containerId,
            isOnFirstFragment,
            selectedNavHostFragment,
            item
        )
    }

    setOnNavigationItemReselectedListener {
        handleTabReselected(
            fragmentManager,
            graphIdToTagMap,
            this,
            containerId,
            selectedNavHostFragment,
            it
        )
    }

    // Finally, ensure that we update our BottomNavigationView when the back stack changes
    fragmentManager.addOnBackStackChangedListener {
        restoreSelectedTab(
            isOnFirstFragment,
            fragmentManager,
            firstFragmentTagName,
            this,
            firstFragmentItemId,
            selectedNavHostFragment
        )
    }

    // The value is set before returning, so an observer added afterwards receives the starting
    // host at once.
    return selectedNavHostFragment
}

private fun showNavHostFragment(
    fragmentManager: FragmentManager,
    firstNavHostFragment: NavHostFragment,
    isPrimary: Boolean,
) {
    // commitNow applies the show and the primary navigation change synchronously, before setup
    // continues.
    val transaction = fragmentManager.beginTransaction()
        .show(firstNavHostFragment)
    if (isPrimary) {
        transaction.setPrimaryNavigationFragment(firstNavHostFragment)
    }
    transaction.commitNow()
}
