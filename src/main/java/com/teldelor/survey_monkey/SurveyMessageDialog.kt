/*
 * Shows a non-cancelable prompt that asks the user to take a survey. Its own layout is inflated
 * into the base dialog's fragmentContainer. The survey comes from the "data" argument. Accepting
 * acknowledges the survey as ACCEPTED and opens NPSSurveyActivity with it, while closing leads to
 * a SKIPPED acknowledgement through onDismissCallback. The prompt text is looked up by the
 * survey's event name, with a default message as fallback.
 */
package com.teldelor.survey_monkey

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.dacadoo.util.ScrollEffectManager
import com.teldelor.move.R
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.databinding.DialogSurveyMonkeyBinding
import com.teldelor.newmove.external.api.facade.model.SurveyResponse
import com.teldelor.newmove.external.api.facade.model.SurveyStatus
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SurveyMessageDialog : Hilt_SurveyMessageDialog() {

  @Inject
  lateinit var scrollEffectManager: ScrollEffectManager

  @Inject
  lateinit var moveServiceManager: MoveServiceManager

  @Inject
  lateinit var localizationManager: LocalizationManager

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  companion object {}

  /**
   * Set only between onCreateView and onDestroyView. It is cleared so no views are held after
   * that, which is why uses go through ?.
   */
  private var surveyBinding: DialogSurveyMonkeyBinding? = null

  /**
   * Read lazily from the "data" argument. The cast throws if the argument is absent.
   */
  val data: SurveyResponse by lazy { arguments?.getSerializable("data") as SurveyResponse }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Back presses and outside taps do not close the dialog, so it closes only through the close
    // button or the survey button.
    isCancelable = false
    val v =  super.onCreateView(inflater, container, savedInstanceState)
    // Inflated without attaching and then added to the base layout's container. The base view v is
    // what gets returned. If the base binding is null, the survey content is not added.
    val surveyView =  inflater.inflate(R.layout.dialog_survey_monkey, container, false)
    surveyBinding = DialogSurveyMonkeyBinding.bind(surveyView)
    binding?.fragmentContainer?.addView(surveyView)
    return v
  }

  override fun onDestroyView() {
    super.onDestroyView()
    surveyBinding = null
  }

  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    super.onViewCreated(v, savedInstanceState)
    initView()
    analyticsManager.trackNpsPopupStart()
  }

  private fun initView() {
    surveyBinding?.run {
      scrollEffectManager.attachScrollElevation(scrollView, dialogTitleBar.root)
      // Turned on here so that a plain close leads to the skipped acknowledgement in
      // onDismissCallback.
      eventViewModel.runOnDismissCallback = true
      dialogTitleBar.setCloseListener { onDismissClicked(it) }
      positiveBtn.setOnClickListener { onSurveyClicked(it) }
      positiveBtn.text = LocalizationKey.SurveyPromptCTAText.translateOrEmpty()
      messageText.text = getMessageText()
    }
  }

  override fun onDismissCallback() {
    acknowledgeMessage(false)
  }

  private fun acknowledgeMessage(isNext: Boolean) {
    // The result and any error are only logged. The subscription is not kept, and nothing is
    // retried.
    moveServiceManager.acknowledgeSurvey(data, if (isNext) SurveyStatus.ACCEPTED else SurveyStatus.SKIPPED)
      .subscribe({ Timber.d(it.toString()) }, { Timber.d(it)} )
  }

  private fun onDismissClicked(view: View) {
    dismiss()
  }

  private fun onSurveyClicked(view: View) {
    acknowledgeMessage(true)
    // The flag is cleared before dismiss() below, so that an accepted survey is not also
    // acknowledged as SKIPPED.
    eventViewModel.runOnDismissCallback = false
    analyticsManager.trackNpsExperience()
    startActivity(Intent(this.context, NPSSurveyActivity::class.java).also {
      it.putExtra("DATA", data)
    })
    dismiss()
  }

  /**
   * Splits on "_" and capitalises each part, so "first_login" becomes "FirstLogin". Characters
   * after the first in each part keep their case.
   */
  private fun toCamelCase(string: String): String {
    val camelCaseString = StringBuilder()
    val parts = string.split("_")
    for (part in parts) {
      camelCaseString.append(part.capitalize())
    }
    return camelCaseString.toString()
  }

  private fun getMessageText(): String {
    // For event "first_login" the label is "surveyPromptFirstLoginMessage".
    val text = localizationManager.getLocalizedByLabel("surveyPrompt" + toCamelCase(data.event) + "Message")
    // A result containing "missing_translation" counts as no text for this event, so the default
    // prompt is used.
    return if (text.contains("missing_translation")) {
      LocalizationKey.SurveyPromptDefaultMessage.translateOrEmpty()
    } else text
  }
}
