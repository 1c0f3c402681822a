/*
 * Builds the badge title and image URL for the completion dialog from a user reward by picking the
 * localized entry and the image it points to. It also exposes the app language in lowercase.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge

import android.text.TextUtils
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.fragment.model.OnBoardingReward
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class CompletionBadgeBaseDialogModel @Inject constructor(
        val appData: AppData,
        classHolder: ViewModelClassHolder
) : DataViewModel<Unit>(classHolder) {

    /**
     * Null when AppData has no language; lowercasing uses the device's default locale.
     */
    val currentAppLanguage: String?
        get() = appData.language?.lowercase(Locale.getDefault())

    fun createOnBoardingReward(userReward: UserReward): OnBoardingReward {
        val badgeData = userReward.data
        val badge = badgeData?.badge
        if (badge != null && badge.data != null) {
            getLocalizedContent(badge.data.localization)?.let { content ->
                val imageIndex = content.index
                val images = badge.data.images
                // The localized entry's index picks the image. With three images, index 2 yields
                // images[2], while index 3 fails the size check and the default reward is
                // returned.
                if (imageIndex != null && !images.isNullOrEmpty() && images.size > imageIndex) {

                    var imageUrl = images[imageIndex]
                    if (!TextUtils.isEmpty(imageUrl)) {
                        imageUrl = toFullImageUrl(imageUrl)
                    }
                    return OnBoardingReward(content.title, imageUrl)
                }
            }
        }
        // A missing badge, badge data, localized content, index or image list ends here with the
        // no-argument OnBoardingReward.
        return OnBoardingReward()
    }
}
