/*
 * Epoxy row for one API log entry: three header texts, a content text, a switch that shows or
 * hides the content together with a filter field, and the filter field itself. The switch state
 * and filter text are kept in adminManager.checkSet and inputTextSet under the position string, so
 * a rebuilt or recycled row gets them back on bind. Typing stores the text through
 * CustomEditTextListener and redraws the content with only the matching lines from filterLines.
 * bind replaces the listeners left on reused views before it restores the saved state, because
 * restoring that state fires them.
 */
package com.teldelor.newmove.fragment.admin.model

import android.content.Context
import android.content.res.ColorStateList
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
import timber.log.Timber

@EpoxyModelClass
abstract class AdminSwitchToShowAPILog(
    var adminManager: AdminManager,
    var context: Context,
    var header1: String,
    var header2: String,
    var header3: String,
    var content: String,
    var position: String,
    var onClickListener: View.OnClickListener
) : EpoxyModelWithHolder<AdminSwitchToShowAPILog.Holder>() {

    inner class Holder : KotlinHolder() {
        val header1 by bindViewLazy<TextView>(R.id.header1)
        val header2 by bindViewLazy<TextView>(R.id.header2)
        val header3 by bindViewLazy<TextView>(R.id.header3)
        val content by bindViewLazy<TextView>(R.id.content)
        val editText by bindViewLazy<EditText>(R.id.editText)
        val sc by bindViewLazy<SwitchCompat>(R.id.sc)
        /**
         * Holds header2's color as first found in the layout, cached once per holder, so the
         * non-GET/POST branch can undo a color set while an earlier row was bound.
         */
        var defaultHeader2Colors: ColorStateList? = null
    }

    /**
     * Saves each text change into inputTextSet under the key given to setKey; the subclass made in
     * bind adds the content update.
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
            // Example: content "a1\nb2\na3\n\n" with input "a" splits into [a1, b2, a3, "", ""];
            // lastNonEmptyIndex is 2, and the fold returns "a1\na3\n". Content made only of empty
            // lines gives "".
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
        holder.header1.text = header1
        holder.header2.text = header2
        if (holder.defaultHeader2Colors == null) holder.defaultHeader2Colors = holder.header2.textColors
        // The match ignores case. Other methods get the layout's default text color back.
        if (header2.equals("GET",true)) {
            context.resources?.let {
                val yellowGreenColor = it.getColor(R.color.admin_yellow)
                holder.header2.setTextColor(yellowGreenColor)
            }
        } else if (header2.equals("POST",true)) {
            context.resources?.let {
                val greenColor = it.getColor(R.color.admin_green)
                holder.header2.setTextColor(greenColor)
            }
        } else {
            holder.defaultHeader2Colors?.let { holder.header2.setTextColor(it) }
        }
        holder.header3.text = header3
        holder.content.text = content
        holder.content.setOnClickListener(onClickListener)
        holder.sc.setOnCheckedChangeListener(null)
        // Saves the new state under position and shows content and editText only while the switch
        // is checked.
        holder.sc.setOnCheckedChangeListener { _, isChecked ->
            adminManager.checkSet[position] = isChecked
            if (isChecked) {
                holder.content.visibility = View.VISIBLE
                holder.editText.visibility = View.VISIBLE
            } else {
                holder.content.visibility = View.GONE
                holder.editText.visibility = View.GONE
            }
        }
        Timber.d("pos:$position, checkSet:${adminManager.checkSet[position]}")
        // Because this runs after the listener is installed, a change of state saves the value
        // again and sets the visibility; a missing entry counts as unchecked.
        holder.sc.isChecked = adminManager.checkSet[position] ?: false

        //Remove TextWatcher to avoid update
        if (holder.editText.tag is CustomEditTextListener) {
            // The tag holds the watcher from the previous bind of this view; if it stayed, the
            // setText below would also write this row's text under the old row's key.
            holder.editText.removeTextChangedListener(holder.editText.tag as CustomEditTextListener)
        }
        val textWatcher = object : CustomEditTextListener() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                // Filtering always starts from the full content rather than the text on screen, so
                // deleting characters widens the match again.
                holder.content.text = filterLines(editable.toString(),content)
            }
        }
        textWatcher.setKey(position)
        holder.editText.addTextChangedListener(textWatcher)
        holder.editText.tag = textWatcher
        // This runs the new watcher: it stores the same text under position and filters the
        // content; an empty text leaves the content whole.
        holder.editText.setText(adminManager.inputTextSet[position] ?: "")

    }
}
