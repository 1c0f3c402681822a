/*
 * Shows a dashboard promotional card with an image, an HTML title and a link text; tapping the
 * image or the link text opens the card's landing page and logs analytics. On bind, if the
 * companion flag says cards are still expanded, it subscribes to resizingEvent, and a later
 * emission animates the image to 120dp and the title to 16 over one second; otherwise the
 * collapsed sizes are applied at once. onVisibilityChanged emits resizingEvent when the card is
 * partly visible. It also restores the collapsed sizes if they drifted while no animation runs.
 * The expanded and animating flags live in the companion object, so every instance shares them,
 * and unbind clears the subscriptions.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.dacadoo.util.ScrollEffectManager
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.external.api.facade.model.PromoteCard
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

@EpoxyModelClass
abstract class DashboardPromoteModel(
    var redirectManager: RedirectManager,
    var analyticsManager: AnalyticsManager
) : EpoxyModelWithHolder<DashboardPromoteModel.Holder>() {

    /**
     * Must be assigned before bind while cards are expanded, because setupAnimation subscribes to
     * it; onVisibilityChanged emits on it.
     */
    lateinit var resizingEvent: PublishSubject<Unit>

    /**
     * Must be set before bind; its crop position chooses the image scale type and whether the
     * image is translated.
     */
    lateinit var data: PromoteCard

    /**
     * Zero-based; analytics receives position + 1, so the first card reports 1.
     */
    var position = 0

    private val scrollEffectManager = ScrollEffectManager()
    val compositeDisposable = CompositeDisposable()

    /**
     * Shared by all instances and kept across rebinding: once a card collapses, later binds go
     * straight to the collapsed layout.
     */
    companion object {
        var isExpended = true
        var isAnimationRunning = false
    }


    private fun bindContent(holder: Holder) {
        if (isExpended) {
            setupAnimation(holder)
        } else {
            // 120dp in pixels, the same collapsed height the animation ends at.
            val imageHeightInPx = scrollEffectManager.dpToPx(holder.imageView.context, 120f).toInt()
            setImageHeight(holder, imageHeightInPx)
            setTitleTextSize(holder.title, 16f)
            setTitleTextMaxLine(holder)
        }

        // For TOP, an identity matrix with MATRIX scale type draws the image unscaled from the
        // top-left. For BOTTOM, the translation is set once the image loads and again on each
        // height change.
        when (data.imageCropPosition) {
            PromoteCard.CropPosition.CENTER -> {
                holder.imageView.scaleType = ScaleType.CENTER_CROP
            }
            PromoteCard.CropPosition.TOP -> {
                holder.imageView.scaleType = ScaleType.MATRIX
                val matrix = Matrix()
                holder.imageView.imageMatrix = matrix
            }
            PromoteCard.CropPosition.BOTTOM -> {
                holder.imageView.scaleType = ScaleType.MATRIX
            }
        }

        Glide.with(holder.imageView.context)
            .load(data.imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // align the bottom of the image with the bottom of the view
                    if (data.imageCropPosition == PromoteCard.CropPosition.BOTTOM) {
                        val matrix = holder.imageView.imageMatrix
                        // Example: a 360px view and a 500px-tall image give a translation of -140,
                        // which lines the image's bottom up with the view's bottom. Returning
                        // false lets Glide still put the drawable into the view.
                        matrix.setTranslate(0f, holder.imageView.height.toFloat() - resource.intrinsicHeight)
                        holder.imageView.imageMatrix = matrix
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(holder.imageView)

        // The image and the link text share one handler: it opens landingPage (an empty string
        // when null) with mode and appLaunch, then logs both banner events.
        holder.imageView.setOnClickListener { view ->
            redirectManager.handleDeepLink(view.context, data.landingPage ?: "", data.mode, data.appLaunch)
            analyticsManager.trackDashboardBanner(position + 1, data)
            analyticsManager.trackHomeBanner(data)
        }
        // overlay is parsed as HTML, so markup in it is rendered as styled text.
        holder.title.text = Html.fromHtml(data.overlay)
        holder.learnMoreTextView.text = data.subtitle
        holder.learnMoreTextView.setOnClickListener { view ->
            redirectManager.handleDeepLink(view.context, data.landingPage ?: "", data.mode, data.appLaunch)
            analyticsManager.trackDashboardBanner(position + 1, data)
            analyticsManager.trackHomeBanner(data)
        }
    }

    /**
     * Nothing is animated here; each later emission of resizingEvent runs onResizeAction.
     */
    private fun setupAnimation(holder: Holder) {
        // The flag is cleared first so onVisibilityChanged stops emitting. The image animates from
        // its current layout height to 120dp over 1000ms.
        val onResizeAction: Unit.() -> Unit = {
            isExpended = false

            val imageHeight = holder.imageView.layoutParams.height
            val startingValue = imageHeight
            val SHORT_HEIGHT_DP = scrollEffectManager.dpToPx(holder.imageView.context, 120f).toInt()
            val endingValue = SHORT_HEIGHT_DP
            val animator = ValueAnimator.ofInt(startingValue, endingValue)
            animator.addUpdateListener {
                val size = it.animatedValue as Int
                setImageHeight(holder, size)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationRunning = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimationRunning = false
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimationRunning = true
                }
            })
            animator.duration = 1000

            val startingTextSize = scrollEffectManager.pxToDp(holder.title.context, holder.title.textSize)
            val SHORT_FONT_SIZE_DP = 16f
            val endingTextSize = SHORT_FONT_SIZE_DP
            val textAnimator = ValueAnimator.ofFloat(startingTextSize, endingTextSize).apply {
                addUpdateListener {
                    setTitleTextSize(holder.title, it.animatedValue as Float)
                    // The single-line limit is applied once the animated size reaches 16.
                    if (it.animatedValue as Float == SHORT_FONT_SIZE_DP) {
                        setTitleTextMaxLine(holder)
                    }
                }
                duration = 1000
            }

            animator.start()
            textAnimator.start()
        }
        // Errors on resizingEvent are only logged.
        val onError: Throwable.() -> Unit = {
            Timber.d(this)
        }

        // The subscription is cleared in unbind, so a recycled holder stops reacting to later
        // events.
        compositeDisposable.add(
            resizingEvent.subscribe(onResizeAction, onError)
        )
    }

    private fun setTitleTextSize(textView: TextView, size: Float) {
        textView.setTextSize(size)
    }

    private fun setTitleTextMaxLine(holder: Holder) {
        holder.title.setMaxLines(1)
    }

    /**
     * Reassigning layoutParams makes the new height take effect. For BOTTOM crop with a loaded
     * drawable, the translation is recomputed against the new height, so the bottom stays aligned
     * on every animation frame.
     */
    private fun setImageHeight(holder: Holder, height: Int) {
        holder.imageView.layoutParams = holder.imageView.layoutParams.apply {
            this.height = height
        }

        if (data.imageCropPosition == PromoteCard.CropPosition.BOTTOM && holder.imageView.drawable != null) {
            val matrix = holder.imageView.imageMatrix
            matrix.setTranslate(0f, height.toFloat() - holder.imageView.drawable.intrinsicHeight)
            holder.imageView.imageMatrix = matrix
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        bindContent(holder)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: Holder
    ) {
        // Emits only while expanded and partly visible: at 50% visible it emits, but at 0% or 80%
        // and above it does not. A PublishSubject delivers synchronously, so while the
        // subscription is active isExpended is false before onNext returns.
        if (isExpended
            && percentVisibleHeight < 80f
            && percentVisibleHeight > 0f) {
            Timber.d("$this, $percentVisibleHeight, $percentVisibleWidth, $visibleHeight, $visibleWidth, $view")

            resizingEvent.onNext(Unit)
        } else if (!isExpended && !isAnimationRunning) { // fall back to the collapsed 120dp size when not animating
            // Resets only when the measured height differs from 120dp, which avoids a new layout
            // on every visibility callback.
            if (view.imageView.height != scrollEffectManager.dpToPx(view.imageView.context, 120f).toInt()) {
                setImageHeight(view, scrollEffectManager.dpToPx(view.imageView.context, 120f).toInt())
                setTitleTextSize(view.title, 16f)
                setTitleTextMaxLine(view)
            }
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)

        // clear(), unlike dispose(), leaves the container usable for the subscription added at the
        // next bind.
        compositeDisposable.clear()
    }

    inner class Holder : KotlinHolder() {
        val root: ConstraintLayout by bindViewLazy(R.id.root)

        val imageView: ImageView by bindViewLazy(R.id.imageView)

        val title: TextView by bindViewLazy(R.id.title)

        val learnMoreTextView: TextView by bindViewLazy(R.id.learnMoreTextView)
    }
}
