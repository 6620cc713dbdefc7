/*
 * Vertical column of index letters. setTextArray supplies the letters, and onMeasure asks for one
 * font line per letter. onDraw centers each letter in an equal share of the laid-out height, and
 * onTouchEvent maps the finger's y to a letter. touchedIndex is the state shared by drawing and
 * touch: it picks the letter drawn in the touched color and suppresses repeated callbacks while
 * the finger stays within one cell. The listener hears onTouched(true) on down, onLetterChanged
 * each time the cell changes, and onTouched(false) on up or cancel.
 */
package com.fd.spice.android.main.areacode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.fd.spice.android.main.R

/**
 * A column of index letters. Touching or dragging over it reports the letter under the finger;
 * the letter is drawn red while touched.
 */
class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnIndexLetterChangedListener {
        fun onTouched(touched: Boolean)

        /**
         * y is the touch position in this view's coordinates.
         */
        fun onLetterChanged(indexChar: CharSequence, index: Int, y: Float)
    }

    private var letters: Array<CharSequence> = arrayOf()
    private var listener: OnIndexLetterChangedListener? = null
    /**
     * -1 means no letter is touched; it is set by touch and reset by setTextArray and on release.
     */
    private var touchedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val normalColor = ContextCompat.getColor(context, R.color.sp_gray_66)
    private val touchedColor = ContextCompat.getColor(context, R.color.sp_red)

    fun setOnIndexLetterChangedListener(listener: OnIndexLetterChangedListener?) {
        this.listener = listener
    }

    fun setTextArray(textArray: Array<CharSequence>) {
        letters = textArray
        // Reset so an old index cannot point past a shorter new array.
        touchedIndex = -1
        // Relayout because the wanted height depends on the letter count.
        requestLayout()
        invalidate()
    }

    /**
     * The letters share the laid-out height evenly; before layout each takes one line of text.
     */
    private fun cellHeight(): Float {
        val available = height - paddingTop - paddingBottom
        // For example, height 260, padding 10 and 10, and 24 letters give 240 / 24 = 10px per
        // cell.
        return if (available > 0 && letters.isNotEmpty()) available.toFloat() / letters.size else paint.fontSpacing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, fontSpacing 16 and 26 letters with no padding want 416px; resolveSize lets
        // an exact or smaller parent limit win.
        val wanted = (paint.fontSpacing * letters.size).toInt() + paddingTop + paddingBottom
        // Wide enough for about two characters, plus horizontal padding.
        val width = (paint.textSize * 2).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellHeight()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // Puts the middle of the glyphs at the middle of each cell.
        val baselineShift = -(paint.ascent() + paint.descent()) / 2f
        for (i in letters.indices) {
            paint.color = if (i == touchedIndex) touchedColor else normalColor
            // The cell's middle plus baselineShift gives the baseline, e.g. paddingTop 10, cell
            // 10, i 2 puts the middle at 35.
            val y = paddingTop + cell * i + cell / 2f + baselineShift
            canvas.drawText(letters[i], 0, letters[i].length, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters there is nothing to select, so the event gets the default View handling.
        if (letters.isEmpty() || cellHeight() <= 0f) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    listener?.onTouched(true)
                }
                // For example, paddingTop 10, cell 10 and y 55 give 4.5, truncated to 4; coerceIn
                // clamps drags above or below the column to the first or last letter.
                val index = ((event.y - paddingTop) / cellHeight()).toInt()
                    .coerceIn(0, letters.size - 1)
                // The letter callback fires only when the cell changes, not on every move.
                if (index != touchedIndex) {
                    touchedIndex = index
                    invalidate()
                    listener?.onLetterChanged(letters[index], index, event.y)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = -1
                invalidate()
                listener?.onTouched(false)
            }
        }
        // Returning true for any action keeps the rest of the gesture coming to this view.
        return true
    }
}
