/*
 * Wraps the data-binding layout of the key-linking screen, turning widget events into Rx streams
 * that a caller subscribes to, and offering methods that push state back into the widgets.
 * createView must run first because every other method reads the lateinit binding. Account options
 * are read once from the configuration at construction: only enabled ones are kept, sorted by
 * order, and the first becomes currentAccountOption. A caller that changes currentAccountOption
 * calls updateAccountOptionUi to redraw the title, hint and input type.
 */
package com.teldelor.newmove.fragment.movekey

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.navigation.findNavController
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.FragmentLinkMoveKeyBinding
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LinkMoveKeyView(
    private val configRepository: ConfigRepository,
    private val appData: AppData
) {
    companion object {}

    lateinit var binding: FragmentLinkMoveKeyBinding
    /**
     * PublishSubject only delivers events sent after subscription, so clicks or text made before
     * the caller subscribes are dropped.
     */
    private val textChangeSubject: PublishSubject<String> = PublishSubject.create()
    private val footerClickSubject: PublishSubject<Unit> = PublishSubject.create()
    private val statusClickSubject: PublishSubject<Unit> = PublishSubject.create()
    private val termsCheckedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val confirmCheckedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val descriptionClickSubject: PublishSubject<Unit> = PublishSubject.create()
    private val contentClickSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Evaluated once at construction, so later configuration changes are not seen. A missing
     * configuration, content or option list gives an empty list.
     */
    private val accountOptions: List<Configuration.Content.ActivateAccountOption> =
        configRepository.configuration?.content?.activateAccountOptions
            ?.filter { it.enabled }
            ?.sortedBy { it.order } ?: emptyList()

    // Raw InputType flag combinations for phone and other activation types
    private val inputType: Int
        get() = if (currentAccountOption.type == OtpType.TYPE_PHONE.value) 4082 else 4081

    /**
     * With no enabled options this is a default-constructed option, not null. After assigning a
     * new option, call updateAccountOptionUi.
     */
    var currentAccountOption = accountOptions.firstOrNull() ?: Configuration.Content.ActivateAccountOption()

    //output
    val textChanges: Observable<String> get() = textChangeSubject
    val footerClicks: Observable<Unit> get() = footerClickSubject
    val statusClicks: Observable<Unit> get() = statusClickSubject
    val termsChecked: Observable<Boolean> get() = termsCheckedSubject
    val confirmChecked: Observable<Boolean> get() = confirmCheckedSubject
    val descriptionClicks: Observable<Unit> get() = descriptionClickSubject
    val contentClicks: Observable<Unit> get() = contentClickSubject

    private fun hideKeyboard() {
        val imm = binding.keyEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.keyEditText.windowToken, 0)
    }

    fun updateAccountOptionUi() {
        // The localized title is what marks a change of option, so re-applying the same option
        // leaves any typed text in place.
        if (binding.activateType != currentAccountOption.localization[appData.language]?.title) {
            binding.activateType = currentAccountOption.localization[appData.language]?.title ?: ""
            binding.activateHint = currentAccountOption.localization[appData.language]?.hint ?: ""
            binding.isMoveKey = currentAccountOption.isMoveKey
            // Clearing the text fires onTextChanged, so textChanges emits an empty string for the
            // new option.
            binding.keyEditText.setText("")
            binding.keyEditText.inputType = inputType
        }
    }

    fun setupMandatoryView() {
        updateAccountOptionUi()

        val content = configRepository.configuration?.content
        if (content != null) {
            // Only an explicit true hides the layout. A null flag or missing content leaves it
            // visible.
            if (content.isActivatedMoveKeyMandatory == true) {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }

        // Any drag on the scroll view hides the keyboard. Returning false lets the scroll view
        // still handle the touch and scroll.
        binding.scrollView.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_MOVE -> {
                    hideKeyboard()
                }
                else -> {
                }
            }
            return@setOnTouchListener false
        }
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The root is not attached here (attachToParent is false). The fragment returns it from
        // onCreateView.
        binding = FragmentLinkMoveKeyBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun showInput() {
        // The field is made focusable before requestFocus, because a view that cannot take focus
        // ignores the request.
        binding.keyEditText.isFocusableInTouchMode = true
        binding.keyEditText.isFocusable = true
        binding.keyEditText.requestFocus()
        // A new LayoutTransition animates child changes in the bottom layout while input is shown.
        binding.bottomLayout.layoutTransition = LayoutTransition()
    }

    fun hideInput() {
        binding.keyEditText.isFocusableInTouchMode = false
        binding.keyEditText.isFocusable = false
        binding.keyEditText.clearFocus()
        // Removing the transition makes bottom layout changes apply without animation while input
        // is hidden.
        binding.bottomLayout.layoutTransition = null
    }

    fun setupListeners() {
        //input
        binding.keyEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emits the whole current text on every change, not just the edited part.
                textChangeSubject.onNext(s.toString())
            }
        })

        //button
        binding.statusTextView.setOnClickListener {
            statusClickSubject.onNext(Unit)
        }

        //checkbox
        binding.termsCheckBox.setOnClickListener {
            // The click listener runs after the checkbox has toggled, so isChecked is the new
            // state.
            termsCheckedSubject.onNext((it as CheckBox).isChecked)
        }

        binding.confirmCheckBox.setOnClickListener {
            confirmCheckedSubject.onNext((it as CheckBox).isChecked)
        }

        //activate btn
        binding.descriptionTextView.setOnClickListener {
            descriptionClickSubject.onNext(Unit)
        }

        //layout
        binding.contentLayout.setOnClickListener{
            contentClickSubject.onNext(Unit)
        }

        binding.footerLayout.setOnClickListener {
            footerClickSubject.onNext(Unit)
        }

        binding.labelTextView.setOnClickListener {
            // Opens the activation-type picker, passing the current option's displayType, through
            // the NavController found from the clicked view.
            val action = LinkMoveKeyInAppFragmentDirections.selectActivationType(currentAccountOption.displayType)
            it.findNavController().navigate(action)
        }
    }

    fun setActivateAccountBtnStatus(enabled: Boolean) {
        // Clickability is set together with enabled, so a disabled button also stops taking
        // clicks.
        binding.descriptionTextView.isEnabled = enabled
        binding.descriptionTextView.isClickable = enabled
    }

    fun setMoveKeyResponseErrorMessage(errorMessage: String?) {
        // Null and empty strings both restore the normal backgrounds and hide the error text and
        // indicator.
        if(!errorMessage.isNullOrEmpty()){
            binding.keyEditText.setBackgroundResource(R.drawable.background_onboarding_edittext_error)
            binding.statusTextView.setBackgroundResource(R.drawable.background_onboarding_edittext_error)
            binding.errorTextView.text = errorMessage
            binding.errorTextView.visibility = View.VISIBLE
            binding.errorIndicatorView.visibility = View.VISIBLE
        } else {
            binding.keyEditText.setBackgroundResource(R.drawable.background_onboarding_edittext)
            binding.statusTextView.setBackgroundResource(R.drawable.background_onboarding_edittext)
            binding.errorTextView.visibility = View.GONE
            binding.errorIndicatorView.visibility = View.GONE
        }
    }

    /**
     * Passing null runs the reset branch of setMoveKeyResponseErrorMessage.
     */
    fun clearErrorState() = setMoveKeyResponseErrorMessage(null)

    // Marks the key field as wrong; setMoveKeyResponseErrorMessage adds the message.
    fun showErrorState() {
        binding.keyEditText.setBackgroundResource(R.drawable.background_onboarding_edittext_error)
        binding.statusTextView.setBackgroundResource(R.drawable.background_onboarding_edittext_error)
    }

    fun setUserDateOfBirth(dateOfBirthCalendar: Calendar) {
        val dateFormat = "dd/MM/yyyy"
        // Locale.US fixes the digits and separators whatever the device locale. With no time zone
        // set, the JVM default zone is used rather than the Calendar's own zone.
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        val date = sdf.format(dateOfBirthCalendar.time)
        // For example, 5 March 1990 is shown as 05/03/1990.
        binding.statusTextView.text = date
    }
}
