/*
 * A Toolbar that replaces the built-in title with its own centered text view and can add an
 * end-aligned info icon and text button, all read from the MoveToolBar styleable in the
 * constructor. Later public calls only change views that already exist, except showInfoButton,
 * which creates the icon when it is missing. Elevation starts at 4 dp and is then driven by
 * setScrollState or setScrollListener.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.derivedStateOf
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.teldelor.dacadoo.util.ScrollEffectManager
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoveToolBar : Hilt_MoveToolBar {
	/**
	 * Must be assigned before setScrollListener is called, because reading a lateinit property
	 * earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var scrollEffectManager: ScrollEffectManager

	/**
	 * setNavigationIcon passes the ordinal rather than the constructor value, so the order NONE,
	 * BACK, CLOSE must keep matching codes 0, 1 and 2.
	 */
	enum class NavIcon(value: Int) {
		NONE(0),
		BACK(1),
		CLOSE(2)
	}

	private var titleView: AppCompatTextView? = null
	private var textButton: AppCompatTextView? = null
	private var infoButton: AppCompatImageView? = null

	@Throws(Exception::class)
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
		// Zero insets let the navigation icon and the custom views sit flush with the toolbar
		// edges.
		setContentInsetsAbsolute(0, 0)
		setPopupTheme(defStyleAttr)
		elevation = dpToPx(4f)
		// Get the ActionBar height according to the system resolution
		context.theme.let {
			val typedValue = TypedValue()
			it.resolveAttribute(com.appsflyer.R.attr.actionBarSize, typedValue, true)
			minimumHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
		}
		context.theme.obtainStyledAttributes(
			attrs,
			com.teldelor.move5.R.styleable.MoveToolBar,
			0, 0
		).apply {
			// The finally block recycles the TypedArray even when setupNavigationIcon throws for
			// an unknown code.
			try {
				setBackgroundColor(
					getColor(
						0,
						ContextCompat.getColor(context, R.color.navy07)
					)
				)
				val menuAccessibilityText = getString(5)
				val navIcon = getInteger(1, 0)
				val showInfo = getBoolean(2, false)
				val showTextButton = getBoolean(3, false)
				val textButtonLabel = getString(4)

				// The title view is added first, and the string at styleable index 5 becomes its
				// initial text.
				addTitleView(context)
				titleView?.text = menuAccessibilityText

				if (showInfo) {
					addInfoButton(context)
				}
				// A null label attribute becomes an empty string, so the button is still added but
				// shows no text.
				if (showTextButton) {
					// Set default or invalid value as empty string
					addTextButton(context, textButtonLabel.orEmpty())
				}
				// The integer at index 1 defaults to 0, which clears the navigation icon.
				setupNavigationIcon(navIcon)
			} finally {
				recycle()
			}
		}
	}

	/**
	 * Adds the custom centered title view that is used instead of the default Toolbar title.
	 *
	 * @see [Toolbar.setTitle]
	 */
	private fun addTitleView(context: Context) {
		titleView = AppCompatTextView(context).apply {
			isSingleLine = true
			ellipsize = TextUtils.TruncateAt.END
			TextViewCompat.setTextAppearance(this, R.style.H6Demibold)
			setTextColor(ContextCompat.getColor(context, R.color.navy01))
		}
		titleView?.let {
			val layoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
			addView(it, layoutParams)
		}
	}

	private fun addInfoButton(context: Context) {
		infoButton = AppCompatImageView(context)
		// The icon is a fixed 24 dp square with a 20 dp end margin, so at density 3.0 it is 72 px
		// with a 60 px margin.
		val layoutParams = Toolbar.LayoutParams(dpToPx(24f).toInt(), dpToPx(24f).toInt(), Gravity.END).apply {
			marginEnd = dpToPx(20f).toInt()
		}
		addView(infoButton, layoutParams)
		val infoIcon = resources.getDrawable(
			R.drawable.ic_information,
			context.theme
		).apply {
			setColorFilter(
				ContextCompat.getColor(context, R.color.navy01),
				PorterDuff.Mode.MULTIPLY
			)
		}
		infoButton?.setImageDrawable(infoIcon)
	}

	private fun addTextButton(context: Context, textButtonLabel: String) {
		textButton = AppCompatTextView(context).apply {
			TextViewCompat.setTextAppearance(this, R.style.H6Demibold)
			setTextColor(ContextCompat.getColor(context, R.color.navy01))
			text = textButtonLabel
			val typedValue = TypedValue()
			// Borderless ripple as the text button background
			context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
			setBackgroundResource(typedValue.resourceId)

			val layoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END).apply {
				marginEnd = dpToPx(20f).toInt()
			}
			addView(this@apply, layoutParams)
		}
	}

	private fun dpToPx(dp: Float): Float {
		// DENSITY_DEFAULT is 160, so densityDpi 320 gives 2.0 and 24 dp becomes 48 px; callers
		// truncate with toInt for layout sizes.
		val density = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
		return dp * density
	}

	@Throws(Exception::class)
	private fun setupNavigationIcon(navigationIcon: Int) {
		// Codes 0, 1 and 2 clear the icon, use the theme's up indicator, or use ic_close; any
		// other value throws an Exception.
		when (navigationIcon) {
			0 -> setNavigationIcon(null as Drawable?)
			1 -> {
				val typedValue = TypedValue()
				context.theme.resolveAttribute(android.R.attr.homeAsUpIndicator, typedValue, true)
				val drawable = resources.getDrawable(
					typedValue.resourceId,
					context.theme
				)
				drawable.setColorFilter(
					ContextCompat.getColor(context, R.color.navy01),
					PorterDuff.Mode.MULTIPLY
				)
				setNavigationIcon(drawable)
				setNavigationContentDescription("back")
			}
			2 -> {
				val drawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
				drawable?.setColorFilter(
					ContextCompat.getColor(
						context,
						R.color.navy01
					), PorterDuff.Mode.MULTIPLY
				)
				setNavigationIcon(drawable)
				setNavigationContentDescription("close")
			}
			else -> throw Exception("Navigation Enum fail")
		}
	}

	fun setScrollState(scrollState: ScrollState) {
		// Any positive scroll offset gives the 4 dp elevation and an offset of 0 gives none; the
		// value is taken at the moment this method runs.
		val titleElevation = derivedStateOf { scrollState.value > 0 }
		elevation = if (titleElevation.value) dpToPx(4f) else 0.0f
	}

	fun hideInfoButton() {
		// INVISIBLE, unlike GONE, keeps the icon's space reserved in the toolbar layout.
		infoButton?.visibility = View.INVISIBLE
	}

	fun showInfoButton() {
		infoButton?.let {
			it.visibility = View.VISIBLE
		}?:run {
			addInfoButton(context)
		}
	}

	fun setTextButtonOnClickListener(onclick: (View?) -> Unit) {
		// Has no effect unless the text button was created through the showTextButton attribute.
		textButton?.let {
			it.setSafeClickListener(listener = onclick)
		}
	}

	fun setInfoButtonOnClickListener(onclick: (View?) -> Unit) {
		infoButton?.let {
			it.setSafeClickListener(listener = onclick)
		}

	}

	fun setTextBtnLabel(textBtnLabel: CharSequence?) {
		textButton?.text = textBtnLabel
	}


	/**
	 * Falls back to an empty string while the title view is null, so callers never receive null.
	 */
	override fun getTitle(): CharSequence {
		return titleView?.text ?: ""
	}

	override fun setTitle(title: CharSequence?) {
		titleView?.text = title
	}

	@Throws(Exception::class)
	fun setNavigationIcon(navIcon: NavIcon) {
		setupNavigationIcon(navIcon.ordinal)
	}

	/**
	 * Drops the toolbar elevation and lets [scrollEffectManager] update the toolbar while the attached view scrolls.
	 *
	 * @param scrollingView the scrolling list to attach, eg. Scrolling Fragment or Nested Scrolling list, to detect scroll event
	 */
	fun setScrollListener(scrollingView: View?) {
		// Elevation is reset to 0 first so the toolbar starts flat before scrollEffectManager
		// takes over for the attached view.
		elevation = 0.0f
		scrollEffectManager.attachScrollElevation(scrollingView, this)
	}


}
