/*
 * Runs a tutorial dialog that cannot be cancelled, plays one video per slide and moves forward a
 * slide each time the content area is tapped. The view model holds the slide index and resolves
 * each slide's video URI. The fragment owns one ExoPlayer, which setUpPlayer builds from
 * onViewCreated and onDestroyView releases; the first video starts from onResume, once the player
 * exists. An overlay covers the video while playback is idle or buffering and is hidden 500 ms
 * after the player reports ready, through a timer kept in a CompositeDisposable. Reaching the last
 * slide narrows the content container toward the header's width while the footer fades into the
 * header.
 */
package com.teldelor.newmove.fragment.tutorial

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogSetChallengeRewardTutorialBinding
import com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class SelfChallengeRewardTutorialDialog : Hilt_SelfChallengeRewardTutorialDialog() {

    lateinit var binding: DialogSetChallengeRewardTutorialBinding

    val args by navArgs<SelfChallengeRewardTutorialDialogArgs>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: SelfChallengeRewardTutorialViewModel by viewModels()

    private val disposables = CompositeDisposable()
    private var exoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the dialog, so leaving goes through the
        // content container's last-slide branch.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_set_challenge_reward_tutorial,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Drops any pending overlay-hide timer before the view goes, so none fires against a
        // binding that is being torn down.
        disposables.clear()
        super.onDestroyView()

        // The player is tied to this view: it is released here and rebuilt by setUpPlayer on the
        // next onViewCreated.
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onPause() {
        // The overlay goes up before pausing so the frozen frame is covered; it comes down again
        // only through the READY path in playVideo's listener.
        binding.overlay.visibility = View.VISIBLE
        super.onPause()
        if (exoPlayer?.isPlaying == true) {
            exoPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // isPlaying is false on the first resume as well as after a pause, so this starts the
        // first slide's video and also restarts the current one; setMediaItem resets the position,
        // so playback starts over.
        if (exoPlayer?.isPlaying == false) {
            playVideo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.updateLastStepButton(args.isAutoShowSetTarget, args.isAllowSetNewTarget)

        // onResume depends on the player this creates to start the first video.
        setUpPlayer()

        // Track page view on create
        analyticsManager.trackTutorialPage(viewModel.currentIndex)
    }

    private fun setUpPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.videoPlayer.setPlayer(exoPlayer)
        binding.contentContainer.setOnClickListener {
            // Each tap advances one slide until the last. A tap on the last slide routes on both
            // args: setup only when both are true, otherwise the closing event is tracked and dismiss
            // runs.
            if (!viewModel.isLastSlide()) {
                // nextSlide must run first, because updateIndicator, playVideo and
                // animateLastSlide all read the new index.
                viewModel.nextSlide()
                updateIndicator()
                playVideo()
                animateLastSlide()

                // Track tutorial page
                analyticsManager.trackTutorialPage(viewModel.currentIndex)
            } else {
                if (args.isAutoShowSetTarget && args.isAllowSetNewTarget) {
                    analyticsManager.trackSetTargetTutorial()

                    val action = SelfChallengeRewardTutorialDialogDirections.toSetup()

                    this@SelfChallengeRewardTutorialDialog.findNavController().navigate(action)
                } else {
                    // Track closing the tutorial
                    analyticsManager.trackTutorialGotIt()
                    dismiss()
                }
            }
        }
    }

    private fun playVideo() {
        // A null context (fragment detached) or a null URI from the view model skips playback
        // entirely.
        context?.let { context ->
            viewModel.resolveTutorialUri(context)?.let { mediaUri ->
                val mediaItem = MediaItem.fromUri(mediaUri)
                exoPlayer?.apply {
                    setMediaItem(mediaItem)
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)

                            // IDLE and BUFFERING put the cover back whenever playback stalls, not
                            // only while the video first loads.
                            if (playbackState == Player.STATE_IDLE ||
                                playbackState == Player.STATE_BUFFERING
                            ) {
                                binding.overlay.visibility = View.VISIBLE
                            }
                            // Dismiss overlay when media is ready
                            if (playbackState == Player.STATE_READY) {
                                this@SelfChallengeRewardTutorialDialog.hideVideoPlaceholderWithDelay()
                            }
                        }
                    })
                    // playWhenReady starts playback as soon as the player reaches READY, which is
                    // also what triggers the overlay hide.
                    prepare()
                    playWhenReady = true
                }
            }
        }
    }

    private fun animateLastSlide() {
        // This is called right after nextSlide, so the width animation runs only on the move onto
        // the last slide.
        if (viewModel.isLastSlide()) {
            // Both widths are read once when the animation starts; for example, an 800 px
            // container and a 400 px header give a sweep from 800 to 400.
            val initialWidth = binding.contentContainer.width
            val targetWidth = binding.headerText.width

            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 500
            animator.addUpdateListener {
                updateWidthAnimation(initialWidth, targetWidth, this@SelfChallengeRewardTutorialDialog, it)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Sets the final state outright, so the layout ends at the header's width with
                // only the header visible.
                override fun onAnimationEnd(animation: Animator) {
                    val params = binding.contentContainer.layoutParams
                    params?.width = targetWidth
                    binding.contentContainer.layoutParams = params
                    binding.footerText.alpha = 0f
                    binding.headerText.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }
    }

    private fun hideVideoPlaceholderWithDelay() {
        // A hide is scheduled only while the overlay is showing, so READY events that arrive with
        // the overlay already gone add no timers.
        if (binding.overlay.visibility == View.VISIBLE) {
            disposables.addDisposable(
                Observable.just(true)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.overlay.visibility = View.GONE
                    }
            )
        }
    }

    private fun updateWidthAnimation(
        initialWidth: Int,
        targetWidth: Int,
        dialog: SelfChallengeRewardTutorialDialog,
        animator: ValueAnimator,
    ) {
        val animatedValue = animator.animatedValue as Float

        // Linear interpolation: with an initial width of 800, a target of 400 and animatedValue
        // 0.25, the width is 800 + (−400 × 0.25) = 700, footer alpha is 0.75 and header alpha is
        // 0.25.
        val newWidth = initialWidth + (targetWidth - initialWidth) * animatedValue
        val params = dialog.binding.contentContainer.layoutParams
        params?.width = newWidth.roundToInt()
        dialog.binding.contentContainer.layoutParams = params

        dialog.binding.footerText.alpha = 1f - animatedValue
        dialog.binding.headerText.alpha = animatedValue
    }

    private fun updateIndicator() {
        // Indices 1 to 4 fade in the matching dot's on indicator over 300 ms; any other index,
        // including 0, changes nothing, and earlier dots keep the alpha they already have.
        when (viewModel.currentIndex) {
            1 -> binding.firstDot.layout.findViewById<View>(R.id.tutorialIndicatorOn)?.animate()?.alpha(1f)?.setDuration(300)
            2 -> binding.secondDot.layout.findViewById<View>(R.id.tutorialIndicatorOn)?.animate()?.alpha(1f)?.setDuration(300)
            3 -> binding.thirdDot.layout.findViewById<View>(R.id.tutorialIndicatorOn)?.animate()?.alpha(1f)?.setDuration(300)
            4 -> binding.fourthDot.layout.findViewById<View>(R.id.tutorialIndicatorOn)?.animate()?.alpha(1f)?.setDuration(300)
            else -> null
        }
    }
}
