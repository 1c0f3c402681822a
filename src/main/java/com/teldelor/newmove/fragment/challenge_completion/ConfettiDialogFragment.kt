/*
 * Extends the completion dialog with a Lottie confetti animation that starts half a second after
 * the view is created. It keeps its own disposables, so a pending start is cancelled in onDestroy
 * before the base class cleans up.
 */
package com.teldelor.newmove.fragment.challenge_completion

import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.teldelor.move.R
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Dialog that shows Confetti Dialog Fragment
 *
 */
abstract class ConfettiDialogFragment : ChallengeCompletionBaseDialogFragment() {

    /**
     * Kept apart from the base class's own disposables and disposed in onDestroy before the base cleanup.
     */
    private val disposables = CompositeDisposable()
    private fun playConfettiAnimation(view: View) {
        // The layout must contain a LottieAnimationView with this id; otherwise this non-null
        // assignment fails with a null pointer exception.
        val confettiImageView: LottieAnimationView = view.findViewById(R.id.confettiImageView)
        disposables.addDisposable(
            Observable
                .just(Unit)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                  confettiImageView.playAnimation()
                }, { Timber.w(it) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playConfettiAnimation(view)
    }

    companion object
}
