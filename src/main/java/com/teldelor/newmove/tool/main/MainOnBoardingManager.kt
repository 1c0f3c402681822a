/*
 * Runs the onboarding reward check after some activity results: certain request and result code
 * pairs start it at once, others only after a configurable delay. The immediate path launches a
 * coroutine in the caller's lifecycleScope that calls fetchUserOverall and then
 * checkOnBoardingReward, logging only NoUserOverallFoundException instead of rethrowing it. The
 * delayed path emits one item, holds it back, switches to the main thread and then enters that
 * same coroutine path. Its subscription goes into the caller's CompositeDisposable, so disposing
 * that container before the delay ends drops the check.
 */
package com.teldelor.newmove.tool.main

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.exception.NoUserOverallFoundException
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class MainOnBoardingManager(
    private val configRepository: ConfigRepository,
    private val moveServiceManager: MoveServiceManager,
    private val onBoardingCompletionManager: OnBoardingCompletionManager
) {

    private fun launchCheckOnBoardingCompletion(lifecycleOwner: LifecycleOwner) {
        Timber.d("requestCheckOnBoardingCompletion")
        // The coroutine belongs to lifecycleOwner and is cancelled once that owner is destroyed,
        // so a check started late in the owner's life may never reach checkOnBoardingReward.
        lifecycleOwner.lifecycleScope.launch {
            moveServiceManager.fetchUserOverall()
            Timber.d("fetch app user overall success")
            try {
                onBoardingCompletionManager.checkOnBoardingReward()
            } catch (e: NoUserOverallFoundException) {
                Timber.d(e)
            }
        }
    }

    private fun requestCheckOnBoardingCompletionWithDelay(
        lifecycleOwner: LifecycleOwner,
        compositeDisposable: CompositeDisposable
    ) {
        // Observable.just emits once, delay shifts that emission onto RxJava's computation
        // scheduler, and observeOn brings it back to the main thread before the coroutine is
        // launched.
        compositeDisposable.add(
            Observable.just("")
            .delay(getMasterConfigurationDelayTime(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    launchCheckOnBoardingCompletion(lifecycleOwner)
                },
                {
                    Timber.w(it)
                }
            )
        )
    }

    /**
     * If masterConfiguration or any nested value is null, the chain falls back to 10000 ms;
     * otherwise the setting is converted with toLong, so a value of 5000 gives a 5000 ms wait.
     */
    private fun getMasterConfigurationDelayTime(): Long =
        (configRepository.masterConfiguration?.content?.settings?.casMemberPullDelayForCountDown?.toLong()
            ?: 10000L)

    fun onActivityResult(
        lifecycleOwner: LifecycleOwner,
        compositeDisposable: CompositeDisposable,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only these four pairs act, with resultCode 100 checking at once and 101 going through
        // the delay; data is not read.
        if (requestCode == 6 && resultCode == 100) {
            launchCheckOnBoardingCompletion(lifecycleOwner)
        } else if (requestCode == 7 && resultCode == 100) {
            launchCheckOnBoardingCompletion(lifecycleOwner)
        } else if (requestCode == 9 && resultCode == 101) {
            requestCheckOnBoardingCompletionWithDelay(lifecycleOwner, compositeDisposable)
        } else if (requestCode == 10 && resultCode == 101) {
            requestCheckOnBoardingCompletionWithDelay(lifecycleOwner, compositeDisposable)
        }
    }
}
