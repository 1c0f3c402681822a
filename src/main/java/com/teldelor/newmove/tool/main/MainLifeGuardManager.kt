/*
 * Reacts to life guard events by showing one blocking alert, and logs the user out once it is
 * confirmed. The shared unauthorized flag stops repeat events from stacking dialogs until OK is
 * pressed. The subscription goes into the caller's CompositeDisposable, so the caller decides how
 * long it lives.
 */
package com.teldelor.newmove.tool.main

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MainLifeGuardManager(
        private val localizationManager: LocalizationManager,
        private val unauthorizedEventManager: UnauthorizedEventManager,
        private val logoutEventManager: LogoutEventManager
) {

    fun setupLifeGuardObservable(activity: Activity, compositeDisposable: CompositeDisposable) {
        val disposable = unauthorizedEventManager.lifeGuardEvents()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ shouldLifeGuard ->
                    if (!unauthorizedEventManager.unauthorized) {
                        // Set before the dialog is built, so any event that arrives while it is
                        // open skips the block above.
                        unauthorizedEventManager.unauthorized = true
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage(localizationManager.getLocalized(LocalizationKey.LifeGuardDialogContent))
                        // Not cancelable, so OK is the only way out, and OK always clears the flag
                        // and requests logout.
                        builder.setCancelable(false)
                        builder.setPositiveButton(localizationManager.getLocalized(LocalizationKey.OkayLabel)) { _, _ ->
                            unauthorizedEventManager.unauthorized = false
                            logoutEventManager.requestLogout(activity)
                        }
                        builder.show()
                    }
                }, { Timber.w(it as Throwable?) })
        // The caller owns this disposable through its composite.
        compositeDisposable.addDisposable(disposable)
    }
}
