package com.teldelor.newmove.tool.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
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

    /**
     * Qualified to call the package-level function, not this override. The Ref holders are passed
     * by reference, so updates the handler makes to the selected fragment and the first-selection
     * flag are visible to whoever shares them.
     */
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
