package com.teldelor.newmove.fragment.setting

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.teldelor.move5.databinding.EpoxyLayoutComposePlaceholderBinding

@EpoxyModelClass
abstract class SettingVipStatusModel(
    var viewModel: SettingViewModel
) : DataBindingEpoxyModel() {

    /**
     * If the binding is not the compose placeholder, nothing renders and no error is raised; each
     * bind replaces earlier content.
     */
    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        (holder.dataBinding as? EpoxyLayoutComposePlaceholderBinding)
            ?.composeView
            ?.setContent {
                InitView(viewModel)
            }
    }
}
