/*
 * A metric-affecting span that clears the paint typeface to the default font for both drawing and
 * measuring, so the measured width matches the drawn glyphs.
 */
package ru.dorretro.core.ui.extensions

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class SpannableStringBuilderFontTypefaceSpanClosure2 : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = null
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = null
    }
}
