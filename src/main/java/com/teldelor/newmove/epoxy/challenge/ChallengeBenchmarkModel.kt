/*
 * Binds a challenge benchmark layout through data binding and animates its progress bars once.
 * bind passes the number formatter into the binding, lets the base class bind, then shows the
 * last-update text only when the challenge has started and the region update date falls after the
 * start date. onVisibilityChanged fills the three progress bars, each as a fraction of the target,
 * the first time more than 35% of the height is visible. benchmarkData must be set before either
 * callback runs.
 */
package com.teldelor.newmove.epoxy.challenge

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.teldelor.move5.databinding.LayoutMarketingChallengeBenchmarkingBinding
import com.teldelor.newmove.external.api.facade.model.MarketChallengeBenchmarkData
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.date_converter.DateFormatter

@EpoxyModelClass
abstract class ChallengeBenchmarkModel(
    private val numberFormatter: NumberFormatter,
    private val dateFormatter: DateFormatter
) : DataBindingEpoxyModel() {

    /**
     * Read by both bind and onVisibilityChanged, so reading it before assignment throws.
     */
    lateinit var benchmarkData: MarketChallengeBenchmarkData

    /**
     * Nothing shown resets this flag, so the animation plays at most once per model instance.
     */
    private var animationStarted = false

    /**
     * Returns false if either date is null, and also when the two dates are equal, because after
     * is strict.
     */
    private fun isBenchmarkCreatedDateValid(): Boolean {
        val regionLastUpdateDate = benchmarkData.regionLastUpdateDate
        val challengeStartDate = benchmarkData.challengeStartDate
        return (
            regionLastUpdateDate != null &&
                challengeStartDate != null &&
                regionLastUpdateDate.after(challengeStartDate)
            )
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: DataBindingHolder
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            view
        )
        // Animate the progress bars only once, the first time the model is sufficiently visible.
        if (percentVisibleHeight > 35f && visibleHeight > 0 && !animationStarted) {
            // Set before animating so that later visibility events skip this block.
            animationStarted = true
            val binding: LayoutMarketingChallengeBenchmarkingBinding? =
                (view.dataBinding as? LayoutMarketingChallengeBenchmarkingBinding)
            // Example: a cappedYourIndex of 30 and a target of 120 give 0.25. Only this bar passes
            // true.
            binding?.youProgress?.animateToProgress(
                (benchmarkData.cappedYourIndex.toFloat()) / this.benchmarkData.target,
                true
            )
            binding?.averageProgress?.animateToProgress(
                (benchmarkData.average.toFloat()) / this.benchmarkData.target,
                false
            )
            binding?.topProgress?.animateToProgress(
                (benchmarkData.top.toFloat()) / this.benchmarkData.target,
                false
            )
        }
    }

    override fun bind(holder: DataBindingHolder) {
        // Set before super.bind so the value is already on the binding when the base class binds.
        holder.dataBinding.setVariable(28, this.numberFormatter)
        super.bind(holder)
        val binding: LayoutMarketingChallengeBenchmarkingBinding? =
            holder.dataBinding as? LayoutMarketingChallengeBenchmarkingBinding
        val regionLastUpdateDate = benchmarkData.regionLastUpdateDate
        // The local null check gives a non-null date for formatLastUpdate.
        if (regionLastUpdateDate != null && benchmarkData.isChallengeStarted && isBenchmarkCreatedDateValid()) {
            val updateDateView: TextView? = binding?.updateDate
            if (updateDateView != null) {
                val s = String.format(
                    translateOrEmpty(LocalizationKey.MarketChallengeBenchmarkLastUpdate),
                    dateFormatter.formatLastUpdate(regionLastUpdateDate)
                )
                updateDateView.text = s
            }
            binding?.updateDate?.visibility = View.VISIBLE
        } else {
            // Hidden in every other case, so rebinding does not keep a stale date.
            binding?.updateDate?.visibility = View.GONE
        }
    }
}
