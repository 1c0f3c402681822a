/*
 * Supplies the badge list screen with data: fetchBadges passes through the badge request from the
 * service manager on the holder, and badgeFAQDesc builds the FAQ description text.
 */
package com.teldelor.newmove.fragment.badge_list

import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class BadgeListModel @Inject constructor(
    classHolder: ViewModelClassHolder
) : DataViewModel<Unit>(classHolder) {

    @Inject
    lateinit var faqUtils: FAQUtils

    /**
     * Returns the service Single unchanged, so nothing runs until it is subscribed and no result
     * is kept here.
     */
    fun fetchBadges(): Single<List<ChallengesBadges>> {
        return holder.moveServiceManager.getBadges()
    }

    /**
     * Recomputed on every read as the translated text with its FAQ base URL replaced.
     */
    val badgeFAQDesc: String
        get() {
            return faqUtils.replaceFaqBaseUrl(
                translateOrEmpty(LocalizationKey.BadgeFAQDescV2)
            )
        }
}
