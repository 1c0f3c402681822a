/*
 * Adds a date tag to each challenge-code row that the base list adapter binds. After the base
 * binding runs, the corner view is made visible, filled with a formatted date and tinted. The one
 * `used` flag picks the date field (used or expiry), the localized format pattern and the colour,
 * so switching it changes all three together.
 */
package com.teldelor.newmove.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.external.api.facade.model.ChallengesCode
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager

class UsedExpiredViewAdapter(
    context: Context,
    localizationManager: LocalizationManager,
    policyTimeManager: PolicyTimeManager,
    clickListener: View.OnClickListener,
    appData: AppData
) : ChallengeCodeRecyclerViewAdapter(context, localizationManager, policyTimeManager, clickListener, appData) {

    // Selects the "used" tag (date used) instead of the "expired" tag (expiry date)
    var used = false

    /**
     * Kept in this class, separately from the copies passed to the base constructor, so the
     * helpers below can read them, while the private setters stop outside code from replacing
     * them.
     */
    lateinit var policyTimeManager: PolicyTimeManager
        private set
    lateinit var localizationManager: LocalizationManager
        private set
    lateinit var appData: AppData
        private set

    /**
     * Copies the constructor arguments into the lateinit properties, so they are set before any
     * row is bound.
     */
    init {
        this.policyTimeManager = policyTimeManager
        this.localizationManager = localizationManager
        this.appData = appData
    }

    companion object {}

    override fun bindChallengeCode(
        holder: ChallengeCodeViewHolder,
        challengeCode: ChallengesCode
    ) {

        // The base binding runs first, so the corner values below are the last ones applied to
        // that view.
        super.bindChallengeCode(holder, challengeCode)

        holder.cornerDate.visibility = View.VISIBLE
        holder.cornerDate.text = formatCornerDate(challengeCode)
        holder.cornerDate.setBackgroundColor(resolveCornerColor(holder.cornerDate.context))

    }

    private fun formatCornerDate(challengeCode: ChallengesCode): String {
        // The pattern comes from the localization manager and is built for appData.language, so
        // both the text of the tag and the date format follow the current language.
        val dateFormat = if (used) {
            CommonUtils.createDateFormat(localizationManager.getLocalized(LocalizationKey.RewardUsedTagFormat), appData.language)
        } else {
            CommonUtils.createDateFormat(localizationManager.getLocalized(LocalizationKey.RewardExpiredTagFormat), appData.language)
        }

        // If data is null or the selected date is null, the tag gets an empty string but stays
        // visible with its colour.
        val date = if (used) {
            challengeCode.data?.used
        } else {
            challengeCode.data?.expiry
        } ?: return ""

        // The date is converted by the policy time manager before formatting, so the converted
        // value is shown rather than the raw field.
        val vitalityDate = policyTimeManager.convertDeviceDate(date)
        return dateFormat.format(vitalityDate)
    }

    private fun resolveCornerColor(context: Context): Int {
        return if (used) {
            ContextCompat.getColor(context, R.color.blue04)
        } else {
            ContextCompat.getColor(context, R.color.navy01)
        }
    }
}
