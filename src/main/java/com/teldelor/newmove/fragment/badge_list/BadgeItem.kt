/*
 * Parcelable display data for one badge, kept together with its source ChallengesBadges.
 */
package com.teldelor.newmove.fragment.badge_list

import android.os.Parcelable
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class BadgeItem(
    var title: String?,
    var badgeUrl: String?,
    var description: String?,
    var awardedDate: Date?,
    var challengesBadges: ChallengesBadges
): Parcelable {
    /**
     * Being declared in the body, type is left out of parceling and out of equals/hashCode.
     */
    var type = 2

    companion object
}
