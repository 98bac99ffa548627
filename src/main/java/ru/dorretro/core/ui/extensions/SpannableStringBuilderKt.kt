/*
 * Styles text inside a SpannableStringBuilder. font, appendColored and appendBold add no text:
 * each passes a span to applySpan, which marks the first case-insensitive match already in the
 * builder. appendFont appends its text and styles exactly that new range. appendIcon draws a
 * bitmap over the [icon] anchor and appends the anchor when it is absent. Every span is exclusive
 * at both ends, so text later typed at an edge stays unstyled.
 */
package ru.dorretro.core.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import ru.dorretro.core.ui.utils.DimensUtils

const val SPAN_ICON_ANCHOR = "[icon]"

fun SpannableStringBuilder.font(
    context: Context,
    @FontRes res: Int,
    style: Int,
    text: String
) {
    // If getFont gives null, Typeface.create falls back to the default family in the requested
    // style.
    val typeface = ResourcesCompat.getFont(context, res).run {
        Typeface.create(this, style)
    }

    // Setting the typeface in both the draw and the measure state keeps the laid-out width
    // consistent with the glyphs drawn.
    val typefaceSpan = object : MetricAffectingSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.typeface = typeface
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.typeface = typeface
        }
    }

    // Only the first case-insensitive match of text gets the font; with no match the builder is
    // left unchanged.
    applySpan(typefaceSpan, text)
}

/**
 * Appends text set in the font with the given style (measured with it too) and returns this
 * builder.
 */
fun SpannableStringBuilder.appendFont(
    context: Context,
    @FontRes res: Int,
    style: Int,
    text: CharSequence
): SpannableStringBuilder {
    val typeface = Typeface.create(ResourcesCompat.getFont(context, res), style)
    // The start is taken before the append, so the span covers just the appended text: builder
    // "ab" plus "cd" gets a span from 2 to 4.
    val start = length
    append(text)
    setSpan(
        object : MetricAffectingSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.typeface = typeface
            }

            override fun updateMeasureState(textPaint: TextPaint) {
                textPaint.typeface = typeface
            }
        },
        start,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Colours the first case-insensitive match already present; nothing is appended.
 */
fun SpannableStringBuilder.appendColored(@ColorInt color: Int, text: String) {
    applySpan(ForegroundColorSpan(color), text)
}

fun SpannableStringBuilder.appendBold(text: String) {
    applySpan(StyleSpan(Typeface.BOLD), text)
}

/** Ставит иконку на место якоря [SPAN_ICON_ANCHOR].
 * Если якоря нет, он дописывается в конец через пробел. */
fun SpannableStringBuilder.appendIcon(
    context: Context,
    @DrawableRes res: Int,
    sizeDp: Float = 18f
) {
    // When getDrawable returns null, nothing is appended or spanned.
    context.getDrawable(res)?.let {
        // The icon is rasterised to a square bitmap whose side is sizeDp (18 by default) converted
        // by DimensUtils.dpToPx.
        val drawableSizePxPx = DimensUtils.dpToPx(context, sizeDp)
        val drawable = it.toBitmap(drawableSizePxPx, drawableSizePxPx)

        // Only the first anchor is used; any later [icon] stays plain text.
        val anchorIndex = indexOf(SPAN_ICON_ANCHOR)

        // With no anchor, both indices are computed before appending, so the +1 skips the space
        // that will precede the anchor. Text "Hi" (length 2) gets a span from 3 to 9, which is
        // exactly the appended "[icon]"; appending must therefore come after this calculation.
        val iconSpanStart = anchorIndex.let { strIndex ->
            if (strIndex != -1) strIndex else (length + 1)
        }

        val iconSpanEnd =
            if (anchorIndex != -1) anchorIndex + SPAN_ICON_ANCHOR.length
            else length + SPAN_ICON_ANCHOR.length + 1

        if (anchorIndex == -1) {
            append(" ")
            append(SPAN_ICON_ANCHOR)
        }

        setSpan(
            ImageSpan(context, drawable, ImageSpan.ALIGN_BOTTOM),
            iconSpanStart,
            iconSpanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Finds only the first case-insensitive occurrence, and the span's end is set by text.length.
 */
fun SpannableStringBuilder.applySpan(span: CharacterStyle, text: String) {
    val startIndex = indexOf(text, ignoreCase = true)

    if (startIndex != -1) {
        setSpan(
            span,
            startIndex,
            startIndex + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
