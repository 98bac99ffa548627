/*
 * Picks the largest font size at which a text fits its box and draws the text at that size.
 * AutoSizeText wraps a plain string and hands it to AnnotatedAutoSizeText. That function first
 * builds an ascending list of candidate sizes, taking either the caller's validated list or evenly
 * spaced sizes. It then binary-searches the list, measuring the text at each probed size against
 * the box's constraints. validateSuggestedFontSizes decides whether the caller's list can be used,
 * and only the search's result reaches the drawn Text.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * Text that takes the largest font size at which it fits its box in [maxLines]: one of
 * [suggestedFontSizes] when they are valid (sizes in sp, ascending), else a size between
 * [minTextSize] and [maxTextSize] (the style's size by default) in steps of [stepGranularityTextSize].
 * The line height is the font size times [lineSpacingRatio].
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    suggestedFontSizes: List<TextUnit> = emptyList(),
    suggestedFontSizesStatus: SuggestedFontSizesStatus = SuggestedFontSizesStatus.UNKNOWN,
    stepGranularityTextSize: TextUnit = TextUnit.Unspecified,
    minTextSize: TextUnit = TextUnit.Unspecified,
    maxTextSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    alignment: Alignment = Alignment.TopStart,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    lineSpacingRatio: Float = 1f,
) {
    // remember keyed on text rebuilds the AnnotatedString only when the string changes, not on
    // every recomposition.
    AnnotatedAutoSizeText(
        text = remember(text) { AnnotatedString(text) },
        modifier = modifier,
        color = color,
        style = style,
        suggestedFontSizes = suggestedFontSizes,
        suggestedFontSizesStatus = suggestedFontSizesStatus,
        stepGranularityTextSize = stepGranularityTextSize,
        minTextSize = minTextSize,
        maxTextSize = maxTextSize,
        letterSpacing = letterSpacing,
        alignment = alignment,
        maxLines = maxLines,
        softWrap = softWrap,
        overflow = overflow,
        minLines = minLines,
        onTextLayout = onTextLayout,
        lineSpacingRatio = lineSpacingRatio,
    )
}

@Composable
fun AnnotatedAutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    suggestedFontSizes: List<TextUnit> = emptyList(),
    suggestedFontSizesStatus: SuggestedFontSizesStatus = SuggestedFontSizesStatus.UNKNOWN,
    stepGranularityTextSize: TextUnit = TextUnit.Unspecified,
    minTextSize: TextUnit = TextUnit.Unspecified,
    maxTextSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    alignment: Alignment = Alignment.TopStart,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    lineSpacingRatio: Float = 1f,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val textMeasurer = rememberTextMeasurer()
    // Unspecified color or letterSpacing do not override the style's own values in
    // TextStyle.merge.
    val combinedStyle = style.merge(TextStyle(color = color, letterSpacing = letterSpacing))

    // The status is worked out here when the caller did not pass it.
    val status = if (suggestedFontSizesStatus == SuggestedFontSizesStatus.UNKNOWN) {
        // A caller that passes VALID skips this check. Its list must then really be ascending,
        // because the search below relies on every size before a fitting one also fitting.
        suggestedFontSizes.validateSuggestedFontSizes()
    } else {
        suggestedFontSizesStatus
    }
    // Either branch yields an ascending list. The generated branch never yields an empty one.
    val candidates: List<TextUnit> = if (status == SuggestedFontSizesStatus.VALID) {
        suggestedFontSizes
    } else {
        val max = when {
            // Only the number is taken and is treated as sp. The candidates are built with .sp.
            maxTextSize.isSpecified -> maxTextSize.value
            // A style size in em is ignored here, so the default of 14 applies.
            combinedStyle.fontSize.isSpecified && combinedStyle.fontSize.isSp -> combinedStyle.fontSize.value
            else -> DefaultMaxTextSize
        }
        // Clamping min to max keeps count at zero or above. For example, min 20 with max 14
        // becomes the single candidate 14.
        val min = if (minTextSize.isSpecified) minTextSize.value.coerceAtMost(max) else DefaultMinTextSize.coerceAtMost(max)
        val step = if (stepGranularityTextSize.isSpecified) stepGranularityTextSize.value else DefaultStep
        // toInt truncates. With max 14, min 8 and step 0.5 the count is 12, giving 13 sizes from 8
        // to 14. With max 14, min 9 and step 2 the count is 2, giving 9, 11 and 13, so 14 is never
        // tried.
        val count = ((max - min) / step).toInt()
        List(count + 1) { (min + it * step).sp }
    }

    BoxWithConstraints(modifier = modifier, contentAlignment = alignment) {
        // Line height follows each size: 12sp with a ratio of 1.2 gives 14.4sp.
        fun styleFor(size: TextUnit): TextStyle =
            combinedStyle.copy(fontSize = size, lineHeight = (size.value * lineSpacingRatio).sp)

        // Measures with Clip whatever overflow the caller chose, so hasVisualOverflow reports only
        // whether the text exceeds the width, the bounded height or maxLines. With unbounded
        // height only the width and line limit count.
        fun fits(size: TextUnit): Boolean {
            val result = textMeasurer.measure(
                text = text,
                style = styleFor(size),
                overflow = TextOverflow.Clip,
                softWrap = softWrap,
                maxLines = maxLines,
                constraints = Constraints(
                    maxWidth = constraints.maxWidth,
                    maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity,
                ),
                layoutDirection = layoutDirection,
                density = density,
                fontFamilyResolver = fontFamilyResolver,
            )
            return !result.hasVisualOverflow
        }

        // The largest candidate that fits; the smallest when none does.
        var low = 0
        var high = candidates.lastIndex
        var best = 0
        // Standard binary search over the indices. With 13 candidates: mid 6 fits (best 6), mid 9
        // fails, mid 7 fits (best 7), mid 8 fails, so the result is index 7, 11.5sp, found in four
        // measurements.
        while (low <= high) {
            val mid = (low + high) / 2
            if (fits(candidates[mid])) {
                best = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        // The fallback to the style's size is reached only when candidates is empty, which can
        // happen only when an empty list is passed as VALID.
        val fontSize = candidates.getOrElse(best) { combinedStyle.fontSize }

        // The drawn Text gets the caller's overflow and minLines, neither of which took part in
        // the measurement.
        Text(
            text = text,
            style = styleFor(fontSize),
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
        )
    }
}

/** Valid: sizes in sp, in ascending order, none twice; invalid otherwise (also when empty). */
fun List<TextUnit>.validateSuggestedFontSizes(): SuggestedFontSizesStatus =
    if (isNotEmpty() && all { it.isSp } && sortedBy { it.value } == this && distinct().size == size) {
        // sortedBy is stable, so equality with the receiver means the values never go down, and
        // the distinct check rules out repeats: [12.sp, 14.sp] is valid, while [14.sp, 12.sp] and
        // [12.sp, 12.sp] are not.
        SuggestedFontSizesStatus.VALID
    } else {
        SuggestedFontSizesStatus.INVALID
    }

/**
 * The defaults are sp values used only when the caller's list is not valid.
 */
private const val DefaultMaxTextSize = 14f
private const val DefaultMinTextSize = 8f
private const val DefaultStep = 0.5f
