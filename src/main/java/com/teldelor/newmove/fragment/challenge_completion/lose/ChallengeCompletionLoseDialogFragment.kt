/*
 * Shows the dialog for a lost challenge. The injected view inflates and fills the layout. The
 * fragment subscribes to the view's click stream in onCreate, so a tap on the explore label
 * notifies the callback and then dismisses the dialog. That subscription lasts until onDestroy,
 * not onDestroyView.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.utility.rx.addDisposable

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ChallengeCompletionLoseDialogFragment : Hilt_ChallengeCompletionLoseDialogFragment() {
  @Inject
  lateinit var challengeDialogView: ChallengeCompletionLoseView

  @Inject
  lateinit var challengeDialogModel: ChallengeCompletionLoseModel

  /**
   * Created on first use in setupEvent and disposed in onDestroy.
   */
  private val compositeDisposable by lazy { CompositeDisposable() }

  private fun setupEvent() {
    // observeOn keeps dismiss on the main thread. An error only gets logged, and because it ends
    // the stream, later taps do nothing.
    compositeDisposable.addDisposable(challengeDialogView.observeClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(
      {
        // The callback is nullable, so dismissal goes ahead even when no listener is set.
        callback?.onDismissed()
        dismiss()
      },
      {
        Timber.w(it)
      }
    ))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupEvent()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = challengeDialogView.createView(inflater, container)

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroy() {
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must follow onCreateView, because updateView needs the binding that createView sets; called
    // earlier, it would throw on the lateinit binding.
    challengeDialogView.updateView(modal)

    // Analytics always uses the "en" translation, whatever the app language; a missing id or title
    // is sent as an empty string.
    analyticsManager.trackChallengeMaybeNextTime(
      modal?.challengeId ?: "",
      modal?.challengeTranslation?.get("en")?.title ?: ""
    )
  }

  companion object {
    fun newInstance(
      modal: ChallengeCompletionModal,
    ) = ChallengeCompletionLoseDialogFragment().apply {
      // Data goes through arguments because Android recreates fragments with the no-argument
      // constructor and restores only their arguments.
      arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal)
    }
  }
}
