/*
 * Epoxy model for one radio-button option. bind shows the option text and checked state, and a
 * click runs onItemChecked, which leaves the new selection to the caller.
 */
package com.teldelor.newmove.epoxy.country_selection

import android.widget.RadioButton
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder

@EpoxyModelClass
abstract class SelectionItemModel(
  var onItemChecked: () -> Unit,
  var radioButtonChecked: Boolean,
  var optionString: String
) : EpoxyModelWithHolder<SelectionItemModel.Holder>() {

  /**
   * The checked state is set on every bind, so a recycled button never keeps another row's state.
   */
  override fun bind(holder: Holder) = with(holder) {
    selectionRadioItem.isChecked = radioButtonChecked
    selectionRadioItem.text = optionString
    selectionRadioItem.setOnClickListener {
      onItemChecked()
    }
  }

  inner class Holder : KotlinHolder() {
    val selectionRadioItem by bindViewLazy<RadioButton>(R.id.selectionRadioItem)
  }
}
