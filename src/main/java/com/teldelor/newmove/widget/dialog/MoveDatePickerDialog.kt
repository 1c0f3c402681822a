/*
 * Shows a date picker dialog built from a layout, with a caller-supplied title, button texts and
 * starting year, month and day. The language tag is applied to the default locale and to the
 * configuration before the layout is inflated. OK passes the picker's current date to the listener
 * and dismisses the dialog, while close only dismisses it. When future dates are disabled, each
 * date change enables OK only for a date not after now.
 */
package com.teldelor.newmove.widget.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentMoveDatePickerDialogBinding
import java.util.Calendar
import java.util.Locale

class MoveDatePickerDialog(
    context: Context,
    private val listener: DatePickerDialog.OnDateSetListener,
    private val title: String?,
    private val okBtnText: String?,
    private val closeBtnText: String?,
    private val year: Int,
    private val month: Int,
    private val dayOfMonth: Int,
    private val appLanguage: String? = "en",
    /**
     * Disable 今日以後的日期
     */
    private val isDisableSelectFutureDate: Boolean = false,
    isCanceledOnTouchOutside: Boolean = false
) : Dialog(context, R.style.RadiusDialogStyle) {


    init {
        applyLocale()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.fragment_move_date_picker_dialog, null)
        setupViews(view)
        setContentView(view)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }

    private fun setupViews(view: View) {
        val binding = FragmentMoveDatePickerDialogBinding.bind(view)

        binding.apply {
            titleTextView.text = title
            okButton.text = okBtnText
            closeButton.text = closeBtnText

            // Example: choosing tomorrow builds a Calendar later than now and disables OK.
            // Choosing today keeps the current time of day, which is not after the second
            // Calendar.getInstance(), so OK stays enabled.
            pickerView.init(year, month, dayOfMonth) { _, year, monthOfYear, dayOfMonth ->
                if (this@MoveDatePickerDialog.isDisableSelectFutureDate) {
                    val c: Calendar = Calendar.getInstance()
                    c.set(year, monthOfYear, dayOfMonth)

                    // Disable Button
                    binding.okButton.isEnabled = !c.after(Calendar.getInstance())
                }
            }

            okButton.setOnClickListener {
                // clear focus to persist the current value
                binding.pickerView.clearFocus()

                // The month uses the picker's zero-based numbering, the same numbering passed to
                // init.
                listener.onDateSet(
                    binding.pickerView,
                    binding.pickerView.year,
                    binding.pickerView.month,
                    binding.pickerView.dayOfMonth
                )
                dismiss()
            }

            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun applyLocale() {
        val locale = Locale.forLanguageTag(this@MoveDatePickerDialog.appLanguage)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
    }
}
