/*
 * Supplies text and show/hide decisions for a program intro dialog. It holds no state of its own:
 * each call reads the cached member, the lead-gen reference id or the configuration again. The
 * level 1 to 3 discount titles switch to their double-discount variants whenever the cached
 * member's showDoubleCash flag is true. The button and dismissal checks all come from
 * isValidMoveUser, so the activation button and dismissal never apply together. The lead-gen
 * button appears only for users who are not valid and have no stored reference id.
 */
package com.teldelor.newmove.fragment.program

import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Unit
import timber.log.Timber

@HiltViewModel
class MoveProgramIntroDialogViewModel @Inject constructor (
    private val appCache: AppCache,
    private val leadGenManager: LeadGenManager,
    classHolder: ViewModelClassHolder
) : DataViewModel<Unit>(classHolder) {
    fun getLeadGenFormUrl(): String {
        return getLocalizationManager().getLocalized(LocalizationKey.LeadGenFormUrl)
    }
    fun getMoveProgramLevel1DiscountStr(): String {
        // A null anywhere along the cached member chain counts as false, so the plain title is
        // used.
        return if(isShowDoubleCash())
            LocalizationKey.ProgramDetailRewardRequirementLevel1DoubleDiscountTitle.translateOrEmpty()
        else
            LocalizationKey.ProgramDetailRewardRequirementLevel1Title.translateOrEmpty()
    }
    fun getMoveProgramLevel2DiscountStr(): String {
        return if(isShowDoubleCash())
            LocalizationKey.ProgramDetailRewardRequirementLevel2DoubleDiscountTitle.translateOrEmpty()
        else
            LocalizationKey.ProgramDetailRewardRequirementLevel2Title.translateOrEmpty()
    }
    fun getMoveProgramLevel3DiscountStr(): String {
        return if(isShowDoubleCash())
            LocalizationKey.ProgramDetailRewardRequirementLevel3DoubleDiscountTitle.translateOrEmpty()
        else
            LocalizationKey.ProgramDetailRewardRequirementLevel3Title.translateOrEmpty()
    }
    fun isNeedActivationButton(): Boolean {
        val isValidMoveUser = isValidMoveUser()
        Timber.d("isValidMoveUser $isValidMoveUser")
        return !isValidMoveUser
    }

    /**
     * Always returns the opposite of isNeedActivationButton for the same user state.
     */
    fun isNeedDismissDialog(): Boolean {
        return isValidMoveUser()
    }

    fun isNeedLeadGenButton(): Boolean {
        val isValidMoveUser = isValidMoveUser()
        val leadGenReferenceId = leadGenManager.getLeadGenReferenceId()
        Timber.d("isValidMoveUser $isValidMoveUser")
        Timber.d("leadGenReferenceId $leadGenReferenceId")
        // A null or empty reference id still allows the button for an invalid user, while any
        // stored id hides it.
        return !isValidMoveUser && leadGenReferenceId.isNullOrEmpty()
    }
    fun isShowDoubleCash(): Boolean {
        return appCache.casMember?.member?.data?.challenges?.steps?.showDoubleCash == true
    }
    fun isShowLevel3Info(): Boolean {
        // A missing configuration or trophy count falls back to 2, which hides level 3.
        return getTrophyLevelCount() > 2
    }
    private fun getTrophyLevelCount(): Int {
        return getConfiguration()?.content?.numberOfTrophy ?: 2
    }
    // Formatted step count for the given 1-based level, or empty when not configured
    fun getLevelStepText(level: Int): String {
        val trophyStepList = getConfiguration()?.content?.numberOfLevelStep?.steps
        // Level 1 reads index 0, and level 0, a negative level or a level past the list size gives
        // an empty result.
        if (trophyStepList == null || level - 1 < 0 || level - 1 >= trophyStepList.size) {
            return ""
        }
        // The step value is converted to Double and formatted for the current language.
        return CommonUtils.formatWholeNumber(trophyStepList[level - 1].toDouble(), getLanguage())
    }
}
