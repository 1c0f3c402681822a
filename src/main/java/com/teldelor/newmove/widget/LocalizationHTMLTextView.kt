/*
 * Parses any non-empty text through SupportHTMLTextManager into spanned text and draws its own
 * underlines beneath the custom clickable and underline spans. setText does the parsing. Every
 * onDraw pass then collects those spans, chooses a movement method, turns off each span's own
 * underline flag and draws one line per layout line that the span covers, before super.onDraw
 * paints the text. Link clicks go to the listener given to setURLSpanClickListener. The underline
 * paint is built from XML attributes in init and can be recoloured later.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.Spannable
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move5.R
import com.teldelor.newmove.tool.html.ImprovedBulletSpan
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/***
 * This view can set HTML tag as text
 */
@AndroidEntryPoint
class LocalizationHTMLTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    Hilt_LocalizationHTMLTextView(context, attrs, defStyleAttr) {

    /**
     * Injected only after the TextView constructor has already called setText, which is why
     * setText checks isInitialized before using it.
     */
    @Inject
    lateinit var supportHTMLTextManager: SupportHTMLTextManager

    /**
     * Created in init through configureUnderlinePaint and replaced whenever that method is called
     * again.
     */
    private lateinit var underlinePaint: Paint

    /**
     * Reused by getLineBounds for every line in onDraw, so drawing does not allocate a Rect each
     * time.
     */
    private lateinit var lineBoundsRect: Rect

    /**
     * May be null, in which case link clicks are dropped.
     */
    private var urlSpanClickListener: SupportHTMLTextManager.URLSpanClickListener? = null
    /**
     * Leading margin of the first ImprovedBulletSpan, subtracted from each underline's end X. It
     * is only overwritten when the text has such a span, so otherwise it keeps its earlier value.
     */
    private var leadingMargin: Int = 0

    init {
        // Runs first so that the paint and rect exist before the text is set and drawn.
        initFromAttributes(context, attrs, defStyleAttr)
        // A layout's text was set by the TextView constructor before injection; parse it now.
        text = text
    }

    /**
     * BetterLinkMovementMethod is used only when at least one CustomClickableSpan is present;
     * otherwise the view falls back to TextView's default. This is re-evaluated on every draw.
     */
    private fun updateMovementMethod(underlineStyleList: List<CharacterStyle>) {
        val customSpanList = underlineStyleList.filter { it is CustomClickableSpan }
        if (customSpanList.isNotEmpty()) {
            movementMethod = BetterLinkMovementMethod.getInstance()
        } else {
            movementMethod = defaultMovementMethod
        }
    }

    private fun updateLeadingMargin(spannable: Spannable) {
        // getLeadingMargin(true) asks for the margin of a paragraph's first line.
        val spans = spannable.getSpans(0, spannable.length, ImprovedBulletSpan::class.java)
        if (spans.isNotEmpty()) {
            leadingMargin = spans.first().getLeadingMargin(true)
        }
    }

    /**
     * Reads underlineColor and underlineWidth from XML and falls back to the resource defaults.
     * The width is a pixel float from getDimension.
     */
    private fun initFromAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LocalizationHTMLTextView, defStyleAttr, 0)
        val underlineColor = typedArray.getColor(
            R.styleable.LocalizationHTMLTextView_underlineColor,
            ContextCompat.getColor(this.context, com.teldelor.move.R.color.standard_html_underline)
        )
        val strokeWidth = typedArray.getDimension(
            R.styleable.LocalizationHTMLTextView_underlineWidth,
            context.resources.getDimensionPixelSize(com.teldelor.move.R.dimen.standard_html_underline_stroke_width)
                .toFloat()
        )
        typedArray.recycle()
        lineBoundsRect = Rect()
        configureUnderlinePaint(underlineColor, strokeWidth)
    }

    /**
     * Steps left from currentPosition past whitespace but never below min, and returns the index
     * of the last non-whitespace character. For "ab  " with current 3 and min 0 it returns 1.
     * currentPosition must be a valid index.
     */
    private fun findLastNonWhitespace(spannable: Spannable, currentPosition: Int, min: Int): Int {
        var position = currentPosition
        while (spannable[position].isWhitespace() && min < position) {
            position--
            position = findLastNonWhitespace(spannable, position, min)
        }
        return position
    }

    /**
     * The mirror of findLastNonWhitespace: it steps right past whitespace but never beyond max.
     * For "  ab" with current 0 and max 3 it returns 2.
     */
    private fun findFirstNonWhitespace(spannable: Spannable, currentPosition: Int, max: Int): Int {
        var position = currentPosition
        while (spannable[position].isWhitespace() && position < max) {
            position++
            position = findFirstNonWhitespace(spannable, position, max)
        }
        return position
    }

    /**
     * Sets each span's underline flag to false, so the only underline shown is the line drawn in
     * onDraw.
     */
    private fun disableUnderlines(underlineStyleList: List<CharacterStyle>) {
        underlineStyleList.forEach { underlineStyle ->
            if (underlineStyle is CustomClickableSpan) {
                underlineStyle.setIsUnderline(false)
            } else if (underlineStyle is MoveUnderlineSpan) {
                underlineStyle.setIsUnderline(false)
            }
        }
    }

    /**
     * Creates the stroke paint used to draw the underlines in [onDraw].
     */
    fun configureUnderlinePaint(underlineColor: Int, strokeWidth: Float) {
        // A new Paint is made on each call, so a colour set earlier through setUnderlineColor is
        // replaced.
        underlinePaint = Paint()
        underlinePaint.style = Paint.Style.STROKE
        underlinePaint.color = underlineColor
        underlinePaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        // The function applies after setting the text of a view
        val t = text
        // Text that is not Spannable, such as text set before injection or empty text, gets no
        // custom underlines and is drawn normally.
        if (t is Spannable) {
            val spannable = t

            val spanList =
                spannable.getSpans(0, spannable.length, CharacterStyle::class.java).toList()

            updateLeadingMargin(spannable)

            val underlineStyleList = mutableListOf<CharacterStyle>()
            // Search for specific type of span (clickable and/or MoveUnderline)
            // in range between first and last character of the text
            spanList.forEach { characterStyle ->
                if (characterStyle is CustomClickableSpan || characterStyle is MoveUnderlineSpan) {
                    underlineStyleList.add(characterStyle)
                }
            }
            updateMovementMethod(underlineStyleList)
            disableUnderlines(underlineStyleList)

            underlineStyleList.forEach { underlineStyle ->
                val spanStartPosition = spannable.getSpanStart(underlineStyle)
                // Span ends are exclusive, so subtracting 1 gives the last character's index; the
                // line end below is handled the same way.
                val spanEndPosition = spannable.getSpanEnd(underlineStyle) - 1
                val lineCount = lineCount
                val layout = layout
                for (lineNumber in 0 until lineCount) {
                    // getLineBounds returns the line's baseline Y and fills lineBoundsRect.
                    val baseline = getLineBounds(lineNumber, lineBoundsRect)
                    val lineStartPosition = layout.getLineStart(lineNumber)
                    val lineEndPosition = layout.getLineEnd(lineNumber) - 1
                    // The line is drawn 0.2 text sizes below the baseline; with a 40px text size
                    // that is 8px lower.
                    val lineBaseline = baseline + textSize * 0.2f
                    var startX: Float
                    var endX: Float
                    when {
                        spanStartPosition in lineStartPosition until lineEndPosition -> {
                            val endPosition =
                                if (spanEndPosition < lineEndPosition) spanEndPosition else lineEndPosition
                            val startPosition =
                                findFirstNonWhitespace(spannable, spanStartPosition, lineEndPosition)
                            val findLastNonWhitespace =
                                findLastNonWhitespace(spannable, endPosition, lineStartPosition)
                            startX =
                                layout.getPrimaryHorizontal(startPosition) + paddingLeft
                            // Width is the measured text from the trimmed start through the
                            // trimmed last character inclusive, minus the bullet margin.
                            endX = startX + Layout.getDesiredWidth(
                                t, startPosition, findLastNonWhitespace + 1, paint
                            ) - leadingMargin
                            canvas.drawLine(startX, lineBaseline, endX, lineBaseline, underlinePaint)
                        }
                        lineStartPosition + 1 <= spanEndPosition && spanEndPosition <= lineEndPosition -> {
                            val startPosition =
                                findFirstNonWhitespace(spannable, lineStartPosition, lineEndPosition)
                            val findLastNonWhitespace =
                                findLastNonWhitespace(spannable, spanEndPosition, lineStartPosition)
                            startX = layout.getPrimaryHorizontal(startPosition) + paddingLeft
                            endX = startX + Layout.getDesiredWidth(
                                t, startPosition, findLastNonWhitespace + 1, paint
                            ) - leadingMargin
                            canvas.drawLine(
                                startX, lineBaseline, endX, lineBaseline, underlinePaint
                            )
                        }
                        spanStartPosition < lineStartPosition && spanEndPosition > lineEndPosition -> {
                            val endPosition =
                                findLastNonWhitespace(spannable, lineEndPosition, lineStartPosition)
                            startX = layout.getPrimaryHorizontal(lineStartPosition) + paddingLeft
                            endX = startX + Layout.getDesiredWidth(
                                t, lineStartPosition, endPosition + 1, paint
                            ) - leadingMargin
                            canvas.drawLine(
                                startX, lineBaseline, endX, lineBaseline, underlinePaint
                            )
                        }
                    }
                }
            }
        }

        // The base class draws the text after the custom lines, so the text sits on top of the
        // underlines.
        super.onDraw(canvas)
    }

    /**
     * Non-empty text is parsed by supportHTMLTextManager and always stored as SPANNABLE,
     * regardless of the given type, so onDraw finds a Spannable. If parsing fails, the error is
     * recorded with the text and the view shows an empty string. Null or empty text is passed
     * through unchanged, and so is text set before injection, which init sets again.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!text.isNullOrEmpty() && this::supportHTMLTextManager.isInitialized) {
            try {
                val linkedText =
                    supportHTMLTextManager.buildLinkedText(
                        context,
                        text.toString(),
                        currentTextColor,
                        object : SupportHTMLTextManager.URLSpanClickListener {
                            // Reads the field at click time, so a listener set after the text was
                            // parsed still receives clicks.
                            override fun onLinkClick(mode: String, url: String) {
                                urlSpanClickListener?.onLinkClick(mode, url)
                            }
                        })

                super.setText(
                    linkedText, TextView.BufferType.SPANNABLE
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    RuntimeException("LocalizationHTMLTextView setText error for text: $text", e)
                )
                super.setText("", type)
            }
        } else {
            super.setText(text, type)
        }
    }

    /**
     * Takes effect for text that is already shown, because the parsed spans forward clicks through
     * this field.
     */
    fun setURLSpanClickListener(listener: SupportHTMLTextManager.URLSpanClickListener?) {
        urlSpanClickListener = listener
    }

    fun setUnderlineColor(colorInt: Int) {
        // Changes the current paint in place and redraws the view; a later configureUnderlinePaint
        // call replaces the paint and this colour with it.
        underlinePaint.color = colorInt
        invalidate()
        requestLayout()
    }
}
