/*
 * Epoxy data-binding model that holds a SettingViewModel and a LifecycleOwner for its row.
 */
package com.teldelor.newmove.fragment.setting

import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class SettingUserTrackerInfoModel(
    var viewModel: SettingViewModel,
    var lifecycleOwner: LifecycleOwner
) : DataBindingEpoxyModel() {

    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        // Attaching the owner on each bind lets LiveData bindings in the layout observe and
        // refresh under that lifecycle.
        holder.dataBinding.lifecycleOwner = lifecycleOwner
    }
}
