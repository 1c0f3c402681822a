/*
 * Epoxy data-binding model that draws the About screen's header with Jetpack Compose. bind() takes
 * the bound layout's ComposeView and sets InitView as its content, which shows a back-arrow
 * MoveHeader followed by a 16dp gap. A tap on the header calls itemClickListener with
 * viewItemIdentity, so both attributes must be set on the generated model before the user can tap.
 */
package com.teldelor.newmove.fragment.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.teldelor.move5.databinding.EpoxyLayoutProfileHeaderBinding
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.fragment.setting.SettingSectionItemClickListener
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
@EpoxyModelClass
abstract class AboutHeaderModel : DataBindingEpoxyModel() {

    @EpoxyAttribute
    lateinit var viewItemIdentity: String

    @EpoxyAttribute
    lateinit var itemClickListener: SettingSectionItemClickListener

    @Composable
    private fun PreviewThis() {
        InitView()
    }

    @Composable
    fun InitView() {
        MaterialTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both lateinit attributes are read only inside this lambda, so a missing one
                // throws UninitializedPropertyAccessException when the header is tapped, not when
                // it is bound.
                MoveHeader(
                    translateOrEmpty(LocalizationKey.AboutLabel, "About"),
                    NavIcon.BACK,
                    onClick = { itemClickListener.onItemClick(viewItemIdentity) }
                )
                Spacer(Modifier.size(16.dp))
            }
        }
    }

    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        // The header is rendered with Compose inside the data-binding layout
        with(holder.dataBinding) {
            (this as? EpoxyLayoutProfileHeaderBinding)?.composeView?.apply {
                setContent {
                    InitView()
                }
            }
        }
    }
}
