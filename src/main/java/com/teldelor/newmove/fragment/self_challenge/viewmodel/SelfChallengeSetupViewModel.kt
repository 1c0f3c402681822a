/*
 * Holds the choices for setting up a self-set step challenge: a target list fixed at construction,
 * a selected index, a period, and derived request and title values. Whether the cached member is a
 * policy user decides which targets and texts apply.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.external.api.facade.model.SetupSelfSetRequest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelfChallengeSetupViewModel @Inject constructor(
    private val appCache: AppCache,
    private val selfChallengeLogic: SelfChallengeLogic,
    private val numberFormatter: NumberFormatter,
) : ViewModel() {

    /**
     * Computed once at construction, so later changes to the cached average don't refilter it;
     * setupPlan [5000, 8000, 10000] with das 7000 gives [8000, 10000].
     */
    val plan: List<Int>
    init {
        // Policy users only get targets above their current daily average
        plan = if (isPolicySetupPage){
            selfChallengeLogic.setupPlan.filter { it > das }
        } else {
            selfChallengeLogic.setupPlan
        }
    }

    /**
     * Index into plan, not a step value; it must stay within the filtered list's range.
     */
    var selectIndex = 0

    var periodDay = selfChallengeLogic.challengePeriod

    /**
     * Read from the cache on every access; toInt truncates, so 7999.9 becomes 7999.
     */
    private val das get() = appCache.casMember.dailyAverage.toInt()

    /**
     * Built fresh on each read from the current selection and period.
     */
    val setupRequest: SetupSelfSetRequest
        get() = SetupSelfSetRequest(
            plan[selectIndex],
            periodDay,
            true
        )


    /**
     * The policy template takes the formatted daily average, then the period; the non-policy
     * template takes only the period.
     */
    val title: String
        get() = if (isPolicySetupPage) {
            String.format(
                translateOrEmpty(LocalizationKey.SelfSetChallengePolicyDescription),
                numberFormatter.formatNumber(das),
                periodDay.toString()
            )
        } else {
            String.format(
                translateOrEmpty(LocalizationKey.SelfSetChallengeNonPolicyDescription),
                periodDay.toString()
            )
        }

    val isPolicySetupPage: Boolean get() = appCache.casMember.isValidMoveUser

    val isSetYourOwnEnable: Boolean get() = isPolicySetupPage && das >= selfChallengeLogic.configMinStep

}
