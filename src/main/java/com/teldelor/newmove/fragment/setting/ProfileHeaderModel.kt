/*
 * Epoxy data-binding model that fills its layout's ComposeView with an AccountHeader. The header
 * is wrapped in MaterialTheme and uses fixed placeholder values: no user name, no avatar and a
 * literal plan name.
 */
package com.teldelor.newmove.fragment.setting

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.teldelor.move5.databinding.EpoxyLayoutProfileHeaderBinding

@EpoxyModelClass
abstract class ProfileHeaderModel : DataBindingEpoxyModel() {

    @Composable
    private fun PreviewThis() {
        InitView()
    }

    @Composable
    fun InitView() {
        MaterialTheme {
            AccountHeader(
                userName = null,
                planName = "I love coffee",
                avatar = null
            )
        }
    }


    /**
     * Only an EpoxyLayoutProfileHeaderBinding holder receives content; other binding types fall
     * through the when untouched. Calling setContent on each bind replaces any earlier
     * composition.
     */
    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        when (val binding = holder.dataBinding) {
            is EpoxyLayoutProfileHeaderBinding -> with(binding) {
                composeView.setContent {
                    InitView()
                }
            }
        }
    }
}
