/*
 * Swaps one NavHostFragment per bottom navigation tab into a single container; the listener class
 * only passes its captured fields to the top-level function. Before each replace, the outgoing
 * tab's state is saved into the shared SparseArray, and it is handed back when that tab returns.
 * The Ref holders let the function update the current fragment and the first-selection flag for
 * the caller. Each successful switch is published as a TabSelectEvent.
 */
package com.teldelor.newmove.tool.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import kotlin.jvm.internal.Ref

// Forwards a bottom navigation selection, together with the captured navigation state, to the shared handler.
class BottomNavListener(
    val fragmentManager: FragmentManager,
    val savedStates: SparseArray<Fragment.SavedState>,
    val selectedItem: Ref.ObjectRef<Fragment?>,
    val tag: String,
    val navigator: MoveBottomNavigator,
    val containerId: Int,
    val isFirstSelection: Ref.BooleanRef,
    val selectedTabLiveData: MutableLiveData<TabSelectEvent>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        com.teldelor.newmove.tool.navigation.onNavigationItemSelected(
            fragmentManager,
            savedStates,
            selectedItem,
            tag,
            navigator,
            containerId,
            isFirstSelection,
            selectedTabLiveData,
            item
        )
}

/**
 * Shows the selected tab's nav host in place of the current one. Each tab's state is kept in
 * savedStates under its menu item id, which the fragment's tag carries after the given tag.
 */
fun onNavigationItemSelected(
    fragmentManager: FragmentManager,
    savedStates: SparseArray<Fragment.SavedState>,
    selectedItem: Ref.ObjectRef<Fragment?>,
    tag: String,
    navigator: MoveBottomNavigator,
    containerId: Int,
    isFirstSelection: Ref.BooleanRef,
    selectedTabLiveData: MutableLiveData<TabSelectEvent>,
    item: MenuItem
): Boolean {
    // A transaction after the host's state is saved would throw, and returning false also leaves
    // the menu item unselected.
    if (fragmentManager.isStateSaved) return false
    selectedItem.element?.let { current ->
        val currentItemId = current.tag?.substringAfterLast('#')?.toIntOrNull()
        // Reselecting the shown tab is ignored unless isFirstSelection is still set.
        if (currentItemId == item.itemId && !isFirstSelection.element) return false
        currentItemId?.let { id -> fragmentManager.saveFragmentInstanceState(current)?.let { savedStates.put(id, it) } }
    }
    val fragment = NavHostFragment.create(navigator.convertItemIdToNavigation(item.itemId))
    // This is null on a tab's first visit, which gives a fresh graph; otherwise the tab's earlier
    // back stack is restored.
    fragment.setInitialSavedState(savedStates[item.itemId])
    // commitNow runs the replace synchronously, so the fragment is attached before selectedItem is
    // updated.
    fragmentManager.beginTransaction()
        .replace(containerId, fragment, "$tag#${item.itemId}")
        .setPrimaryNavigationFragment(fragment)
        .commitNow()
    selectedItem.element = fragment
    isFirstSelection.element = false
    // A missing intent or "tab_bundle" extra gives a null bundle.
    selectedTabLiveData.value = TabSelectEvent(item.itemId, item.intent?.getBundleExtra("tab_bundle"))
    return true
}
