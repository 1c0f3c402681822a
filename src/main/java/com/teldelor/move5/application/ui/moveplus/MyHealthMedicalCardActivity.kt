/*
 * Shows one medical card image full-screen: the card first sits at a top margin passed in the
 * intent, then swings to the centre of the screen, turning a quarter turn and scaling up while the
 * background and close button fade in. The back key and the close button both run the same motion
 * in reverse before the activity finishes. The enlarged card's index is set in the injected
 * manager on create and cleared once the exit animation ends.
 */
package com.teldelor.move5.application.ui.moveplus

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldelor.move5.databinding.ActivityMyHealthMedicalCardBinding
import com.teldelor.newmove.tool.MedicalCardManager
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class MyHealthMedicalCardActivity : Hilt_MyHealthMedicalCardActivity() {

    /**
     * Set while the exit animation runs, so repeated back presses start only one reverse
     * animation.
     */
    private var dismissing: Boolean = false
    private lateinit var binding: ActivityMyHealthMedicalCardBinding

    @Inject
    lateinit var medicalCardManager: MedicalCardManager


    private fun getRootViewHeight(): Int {
        // The layout's height is zero until it has been measured, so the display height is used
        // until then.
        return binding.layout.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
    }

    private fun getTopOffset(): Int {
        // The extra is a float in pixels and is rounded here. Without it, the card starts 20dp
        // down, for example 60px at density 3.
        return intent.getFloatExtra(
            "intent_card_initial_top_position",
            resources.displayMetrics.density * 20
        ).roundToInt()
    }

    private fun setCardTopMargin(marginTop: Int) {
        val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = marginTop
        // The params are assigned back to the view rather than only changed in place, so the view
        // picks up the new margin.
        binding.imageView.layoutParams = layoutParams
    }

    private fun createAnimatorSet(topOffset: Int, isReverse: Boolean = false): AnimatorSet {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        // For example, a 1080px screen at density 3 gives cardWidth 960 and cardHeight 599.
        val cardWidth = (screenWidth - resources.displayMetrics.density * 20 * 2).roundToInt().toFloat()
        val cardHeight = (0.6243243f * cardWidth).roundToInt()

        val expectedLandscapeWidth = (resources.displayMetrics.widthPixels - resources.displayMetrics.density * 20 * 2).roundToInt()
        // With the same screen this is 960 wide and 1538 high, so scaleAmount is about 1.602.
        // After the 90° turn, the card's 960px width scales to about 1538px of screen height.
        val expectedLandscapeHeight = (expectedLandscapeWidth * 1.6017317f).roundToInt()

        // Moves the card from its initial position to the vertical centre of the root view
        val verticalTranslationAmount =
            (getRootViewHeight() - cardHeight) / 2f - topOffset
        // Once rotated, the card's width is scaled to fill the landscape height
        val scaleAmount = expectedLandscapeHeight / cardWidth

        val translationY: ObjectAnimator
        val rotation: ObjectAnimator
        val rotationX: ObjectAnimator
        val rotationY: ObjectAnimator
        val backgroundAlpha: ObjectAnimator
        val closeButtonAlpha: ObjectAnimator

        // The reverse set animates between the same endpoints as the forward set, so the card
        // retraces its path back to the starting margin.
        if (!isReverse) {
            translationY =
                ObjectAnimator.ofFloat(binding.imageView, "translationY", 0f, verticalTranslationAmount)
            rotation = ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 90f)
            rotationX = ObjectAnimator.ofFloat(binding.imageView, "scaleX", 1f, scaleAmount)
            rotationY = ObjectAnimator.ofFloat(binding.imageView, "scaleY", 1f, scaleAmount)
            backgroundAlpha = ObjectAnimator.ofFloat(binding.background, "alpha", 0f, 1f)
            closeButtonAlpha = ObjectAnimator.ofFloat(binding.closeButton, "alpha", 0f, 1f)
        } else {
            translationY =
                ObjectAnimator.ofFloat(binding.imageView, "translationY", verticalTranslationAmount, 0f)
            rotation = ObjectAnimator.ofFloat(binding.imageView, "rotation", 90f, 0f)
            rotationX = ObjectAnimator.ofFloat(binding.imageView, "scaleX", scaleAmount, 1f)
            rotationY = ObjectAnimator.ofFloat(binding.imageView, "scaleY", scaleAmount, 1f)
            backgroundAlpha = ObjectAnimator.ofFloat(binding.background, "alpha", 1f, 0f)
            closeButtonAlpha = ObjectAnimator.ofFloat(binding.closeButton, "alpha", 1f, 0f)
        }

        return AnimatorSet().apply {
            playTogether(translationY, rotation, rotationX, rotationY, backgroundAlpha, closeButtonAlpha)
            duration = 700
        }
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun loadCardImage() {
        medicalCardManager.loadMedicalCardImage(
            binding.imageView,
            intent.getStringExtra("intent_doc_id") ?: "",
            null
        )
    }

    override fun onBackPressed() {
        // After a press is accepted, later presses do nothing until the animation end resets the
        // flag.
        if(!dismissing) {
            dismissing = true
            createAnimatorSet(getTopOffset(), true).also {
                it.addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }
                    override fun onAnimationEnd(p0: Animator) {
                        medicalCardManager.resetEnlargedCardIndex()
                        // The activity only goes back through the default handling once the card
                        // has returned to its start.
                        super@MyHealthMedicalCardActivity.onBackPressed()
                        dismissing = false
                    }
                    override fun onAnimationCancel(p0: Animator) {
                    }
                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
            }.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHealthMedicalCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActivityBarAppearance()
        loadCardImage()

        val topOffset = getTopOffset()
        setCardTopMargin(topOffset)

        // The animation has to wait for layout, because the translation depends on the measured
        // root height. For example, a height of 2200 with a top offset of 60 moves the card (2200
        // − 599) / 2 − 60 = 740.5px.
        binding.layout.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the entrance animation starts once and
                    // not on every later layout pass.
                    binding.layout.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    Timber.d("viewTreeObserver height %s", binding.layout.height)

                    createAnimatorSet(topOffset).start()
                }
            })

        // If the extra is missing, -1 is stored.
        medicalCardManager.setEnlargedCardIndex(intent.getIntExtra("intent_card_index", -1))

        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    override fun onPause() {
        super.onPause()
        // Disables animation between each activity transaction
        overridePendingTransition(0, 0)
    }

    companion object
}
