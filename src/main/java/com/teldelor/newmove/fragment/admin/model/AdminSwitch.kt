/*
 * Epoxy data-binding row model that carries an admin manager, a type, a title, a checked-change
 * listener and a lifecycle owner for its row.
 */
package com.teldelor.newmove.fragment.admin.model

import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.teldelor.newmove.tool.admin.AdminManager

@EpoxyModelClass
abstract class AdminSwitch(
    var adminManager: AdminManager,
    var type: AdminManager.Type,
    var title: String,
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener,
    var lifecycleOwner: LifecycleOwner
) : DataBindingEpoxyModel() {

    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        // Giving the binding a lifecycle owner lets it observe any LiveData used in the layout's
        // expressions; without one, such values are not refreshed on screen.
        holder.dataBinding.lifecycleOwner = lifecycleOwner
    }
}
