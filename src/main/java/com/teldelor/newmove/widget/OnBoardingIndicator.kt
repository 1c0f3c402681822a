package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.teldelor.move.R
import timber.log.Timber

/**
 * Row of numbered page indicators joined by a horizontal line; page numbers are 1-based.
 */
class OnBoardingIndicator: ConstraintLayout {
	/*
	 * Inflated indicator views
	 */
	private val indicators = ArrayList<Any>()

	/*
	 * Indicator count attribute
	 */
	private var indicatorCount = 0

	/*
	 * Spacing attribute between two indicators
	 */
	private var indicatorSpacing = 0

	/**
	 * readAttributes clears existing views before building, so running it twice still leaves a
	 * single set of indicators.
	 */
	constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
		readAttributes(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
		readAttributes(context, attrs)
	}

	private fun readAttributes(context: Context, attrs: AttributeSet?) {
		indicatorSpacing = context.resources.getDimensionPixelSize(R.dimen.dimen_6_dp)

		val attributes = context.obtainStyledAttributes(attrs, com.teldelor.move5.R.styleable.OnBoardingIndicator)
		// Stays 0 when the attribute is missing, and then nothing is built until
		// setIndicatorCount.
		indicatorCount = attributes.getInt(0, indicatorCount)
		attributes.recycle()

		if (indicatorCount > 0) {
			/*
			 * Indicator should be inflated and initialized at here
			 */
			indicators.clear()
			this.removeAllViews()
			buildIndicators(context)
		}
	}

	private fun updateIndicator(indicator: ConstraintLayout?, pageIndex: Int, status: Status) {
		if (indicator == null) {
			return
		}
		val indicatorTextView = indicator.findViewById<TextView>(R.id.onBoardingIndicatorTextView)
		when(status) {
			Status.CURRENT -> {
				indicatorTextView.setBackgroundResource(R.drawable.ic_active)
				indicatorTextView.text = "${pageIndex}"
			}
			Status.DISABLE -> {
				indicatorTextView.setBackgroundResource(R.drawable.ic_disable)
				indicatorTextView.text = ""
			}
			Status.COMPLETED -> {
				indicatorTextView.setBackgroundResource(R.drawable.ic_done)
				indicatorTextView.text = ""
			}
		}
	}

	fun setIndicatorCount(count: Int) {
		// Counts of 0 or less are ignored and keep the current indicators. Clearing the list and
		// the children first keeps the two in step.
		if (count > 0) {
			Timber.d("setIndicatorCount %s", count)
			indicatorCount = count

			/*
			 * Indicator should be re-inflated and initialized at here
			 */
			indicators.clear()
			this.removeAllViews()
			buildIndicators(context)
		}
	}

	fun setPageIndex(pageIndex: Int) {
		// With 3 indicators and pageIndex 2, indicator 1 is completed, 2 is current showing "2",
		// and 3 is disabled. Values above the count mark every indicator completed; 0 or less does
		// nothing.
		if (pageIndex > 0) {
			for (i in 1..indicatorCount) {
				if (i < pageIndex) {
					updateIndicator(getIndicator(i - 1), i , Status.COMPLETED)
				} else if (i == pageIndex) {
					updateIndicator(getIndicator(i - 1), i, Status.CURRENT)
				} else if (i > pageIndex) {
					updateIndicator(getIndicator(i - 1), i, Status.DISABLE)
				}
			}
		}
	}

	/*
	 * Returns the indicator at the given index, or null when the index is out of range
	 */
	private fun getIndicator(arrayIndex: Int): ConstraintLayout? {
		// The shown callers only pass indexes of 0 or more.
		if (arrayIndex < indicators.size) {
			return (indicators[arrayIndex] as ConstraintLayout)
		}
		return null
	}

	/*
	 * Indicator initialization:
	 * 1. a horizontal line is added first, then one inflated indicator per page;
	 * 2. the indicators are chained from left to right and the line runs from the first to the last indicator
	 */
	private fun buildIndicators(context: Context) {
		/*
		 * First item horizontal line!
		 */
		val horizontalLine = View(context).apply {
			// Indicator ids are multiples of 1000, so this id never equals one of them.
			this.id = 1126
			this.setBackgroundColor(ContextCompat.getColor(context, R.color.navy06))
		}
		// Added before the indicators, so it is drawn under them; width 0 lets the constraints set
		// its width.
		this.addView(horizontalLine,
			ConstraintLayout.LayoutParams(0, context.resources.getDimensionPixelSize(R.dimen.dimen_1_dp)))

		if (indicatorCount >= 1) {
			for (i in 1..indicatorCount) {
				// Inflating with a null root drops the root layout params from the layout file;
				// addView then applies default ones.
				val indicator = LayoutInflater.from(context).inflate(R.layout.on_boarding_indicator, null) as ConstraintLayout
				// Gives unique ids: 3 indicators get 1000, 2000 and 3000.
				indicator.id = i * 1000
				this.addView(indicator)
				indicators.add(indicator)
			}
		}
		/*
		 * Indicator layout constraints settings
		 */
		val indicatorsSize = indicators.size
		// The code below reads indicators[0], so at least one indicator must exist; both callers
		// check that the count is above 0.
		ConstraintSet().apply {
			this.clone(this@OnBoardingIndicator)
			for (i in 0 until indicatorsSize) {
				when (i) {
					0 -> {
						/*
						 * Connect first indicator with parent left
						 */
						this.connect((indicators[i] as ConstraintLayout).id, ConstraintSet.LEFT, id, ConstraintSet.LEFT)
					}
					// With a single indicator, index 0 matches the first branch, so this branch is
					// skipped.
					indicatorsSize - 1 -> {
						/*
						 * Connect the last two indicators and the last one with parent right
						 */
						this.connect((indicators[i - 1] as ConstraintLayout).id, ConstraintSet.RIGHT, (indicators[i] as ConstraintLayout).id, ConstraintSet.LEFT, indicatorSpacing)
						this.connect((indicators[i] as ConstraintLayout).id, ConstraintSet.LEFT, (indicators[i - 1] as ConstraintLayout).id, ConstraintSet.RIGHT, indicatorSpacing)
						this.connect((indicators[i] as ConstraintLayout).id, ConstraintSet.RIGHT, id, ConstraintSet.RIGHT)
					}
					else -> {
						/*
						 * Chain the indicator with its previous and next indicators
						 */
						this.connect((indicators[i - 1] as ConstraintLayout).id, ConstraintSet.RIGHT, (indicators[i] as ConstraintLayout).id, ConstraintSet.LEFT, indicatorSpacing)
						this.connect((indicators[i] as ConstraintLayout).id, ConstraintSet.LEFT, (indicators[i - 1] as ConstraintLayout).id, ConstraintSet.RIGHT, indicatorSpacing)
						// i + 1 is in range because the last index is handled by the branch above.
						this.connect((indicators[i] as ConstraintLayout).id, ConstraintSet.RIGHT, (indicators[i + 1] as ConstraintLayout).id, ConstraintSet.LEFT, indicatorSpacing)
						this.connect((indicators[i + 1] as ConstraintLayout).id, ConstraintSet.LEFT, (indicators[i] as ConstraintLayout).id, ConstraintSet.RIGHT, indicatorSpacing)
					}
				}
			}
			/*
			 * Derived parameters: margins between horizontal line and other views
			 */
			val firstIndicator = indicators[0] as ConstraintLayout
			val lastIndicator = indicators[indicatorsSize - 1] as ConstraintLayout
			// Half of the indicator size, e.g. 24 px gives 12 px.
			val margin = context.resources.getDimensionPixelSize(R.dimen.on_boarding_indicator_size) / 2
			/*
			 * Center the horizontal line vertically and span it between the first and last indicators
			 */
			this.connect(horizontalLine.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
			this.connect(horizontalLine.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
			this.connect(horizontalLine.id, ConstraintSet.LEFT, firstIndicator.id, ConstraintSet.LEFT, margin)
			this.connect(horizontalLine.id, ConstraintSet.RIGHT, lastIndicator.id, ConstraintSet.RIGHT, margin)
			this.applyTo(this@OnBoardingIndicator)
		}
	}

	enum class Status {
		CURRENT, DISABLE, COMPLETED
	}
}
