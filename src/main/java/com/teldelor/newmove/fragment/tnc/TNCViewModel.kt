/*
 * Supplies the text and link for the terms-and-conditions screen and forwards acceptance to
 * TNCLogic. viewedState starts at false and drives the title, description and button text. Each of
 * these picks one of four localization keys from that flag and from whether TNCLogic counts the
 * user as old. The link uses the same old-user split plus whether the cached member is a valid
 * user, and RedirectManager appends the user id to it.
 */
package com.teldelor.newmove.fragment.tnc

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.RedirectManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class TNCViewModel @Inject constructor(
    private val logic: TNCLogic,
    private val cache: AppCache,
    private val redirectManager: RedirectManager
) : ViewModel() {

    val viewedState = MutableLiveData<Boolean>().apply { value = false }
    var isTncBtnClick = false

    /**
     * Each call returns a new LiveData derived from viewedState, and isOldUser is evaluated again
     * on every emission, so a configuration change takes effect the next time the flag is emitted.
     */
    fun getBtnText() = viewedState.map {
        when{
            !it && logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginOldUserViewBtn)
            !it && !logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginNewUserViewBtn)
            it && logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginOldUserAfterViewViewBtn)
            it && !logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginNewUserAfterViewViewBtn)
            else -> ""
        }
    }
    /**
     * Same four-way choice as the button text: false selects the before-view key and true the
     * after-view key.
     */
    fun getTitle() = viewedState.map {
        when{
            !it && logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginOldUserTitle)
            !it && !logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginNewUserTitle)
            it && logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginOldUserAfterViewTitle)
            it && !logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginNewUserAfterViewTitle)
            else -> ""
        }
    }
    fun getDesc() = viewedState.map {
        when{
            !it && logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginOldUserContent)
            !it && !logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginNewUserContent)
            it && logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginOldUserAfterViewContent)
            it && !logic.isOldUser() -> translateOrEmpty(LocalizationKey.TncAfterLoginNewUserAfterViewContent)
            else -> ""
        }
    }

    /**
     * A null casMember counts as not valid because each check compares with true, e.g. an old user
     * with no cached member gets the non-policy old-user link.
     */
    fun getTncLink() = when{
        //1: old, not valid member
        logic.isOldUser() && cache.casMember?.isValidMoveUser != true -> redirectManager.appendUserId(translateOrEmpty(LocalizationKey.TncAfterLoginWebLinkNonPolicyOldUser))
        //2: old user, valid member
        logic.isOldUser() && cache.casMember?.isValidMoveUser == true -> redirectManager.appendUserId(translateOrEmpty(LocalizationKey.TncAfterLoginWebLinkPolicyOldUser))
        //3: new user, invalid member
        !logic.isOldUser() && cache.casMember?.isValidMoveUser != true -> redirectManager.appendUserId(translateOrEmpty(LocalizationKey.TncAfterLoginWebLinkNonPolicyNewUser))
        //4: new user, valid member
        !logic.isOldUser() && cache.casMember?.isValidMoveUser == true -> redirectManager.appendUserId(translateOrEmpty(LocalizationKey.TncAfterLoginWebLinkPolicyNewUser))
        //other cases: not valid
        else -> redirectManager.appendUserId("")
    }

    /**
     * The shown flag is written to preferences as soon as this is called, and the returned Single
     * carries the consent update for version 1.0.
     */
    fun acceptTnc(context: Context): Single<*> {
        return logic.markTncShown(context)
    }
}
