/*
 * Epoxy row with a header, a details text, a switch and a filter field. The switch shows or hides
 * the details and the field, and typing in the field cuts the details down to the matching lines.
 * Both states live in adminManager.checkSet and inputTextSet keyed by header, so rows with equal
 * headers share them. bind installs fresh listeners before it restores that state, because
 * restoring it fires them.
 */
package com.teldelor.newmove.fragment.admin.model

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.tool.admin.AdminManager

@EpoxyModelClass
abstract class AdminSwitchToShowContent(
    var adminManager: AdminManager,
    var context: Context,
    var header: String,
    var details: String
) : EpoxyModelWithHolder<AdminSwitchToShowContent.Holder>() {

    inner class Holder : KotlinHolder() {
        val text1 by bindViewLazy<TextView>(R.id.text1)
        val text2 by bindViewLazy<TextView>(R.id.text2)
        val editText by bindViewLazy<EditText>(R.id.editText)
        val sc by bindViewLazy<SwitchCompat>(R.id.sc)
    }

    /**
     * Writes each text change into inputTextSet under the key set through setKey; bind subclasses
     * it to refresh text2.
     */
    private open inner class CustomEditTextListener : TextWatcher {
        private var header = ""

        fun setKey(header: String) {
            this.header = header
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            adminManager.inputTextSet[header] = charSequence.toString()
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    // Keeps only the lines of content that contain input; trailing empty lines are dropped first
    private fun filterLines(input: String, content: String): String {
        var resultString = content
        if (input.isNotEmpty()) {
            // Example: details "x=1\r\ny=2\nx=3" with input "x=" splits on both line endings into
            // [x=1, y=2, x=3] and returns "x=1\nx=3\n", so the result always ends each kept line
            // with "\n".
            val lines: List<String> = Regex("\\r?\\n").split(content, 0)
            val lastNonEmptyIndex = lines.indexOfLast { it.isNotEmpty() }
            resultString = if (lastNonEmptyIndex == -1) {
                emptyList()
            } else {
                lines.take(lastNonEmptyIndex + 1)
            }.toTypedArray().fold(""){
                    acc, element ->
                acc+if(element.contains(input)) {
                    element+"\n"
                }else{
                    ""
                }
            }
        }
        return resultString
    }

    override fun bind(holder: Holder) {
        holder.text1.text = header
        holder.text2.text = details
        holder.sc.setOnCheckedChangeListener(null)
        // Saves the state under header and shows text2 and editText only while the switch is
        // checked.
        holder.sc.setOnCheckedChangeListener { _, isChecked ->
            adminManager.checkSet[header] = isChecked
            if (isChecked) {
                holder.text2.visibility = View.VISIBLE
                holder.editText.visibility = View.VISIBLE
            } else {
                holder.text2.visibility = View.GONE
                holder.editText.visibility = View.GONE
            }
        }
        // The listener runs here only if the switch changes state, and then it writes the same
        // value back; an unknown header counts as unchecked.
        holder.sc.isChecked = adminManager.checkSet[header] ?: false

        //Remove TextWatcher to avoid update
        if (holder.editText.tag is CustomEditTextListener) {
            // Without this removal, a recycled EditText would keep the previous row's watcher, and
            // setText would store text under that row's header too.
            holder.editText.removeTextChangedListener(holder.editText.tag as CustomEditTextListener)
        }
        val textWatcher = object : CustomEditTextListener() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                // Filters from the full details string each time, so shortening the input brings
                // back the lines that were hidden.
                holder.text2.text = filterLines(editable.toString(),details)
            }
        }
        textWatcher.setKey(header)
        holder.editText.addTextChangedListener(textWatcher)
        holder.editText.tag = textWatcher
        // This fires the watcher just added, which saves the restored text again and applies the
        // filter; empty text shows the details whole.
        holder.editText.setText(adminManager.inputTextSet[header] ?: "")
    }
}
