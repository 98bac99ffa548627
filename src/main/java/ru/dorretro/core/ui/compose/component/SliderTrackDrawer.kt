/*
 * Draws a slider track: a rounded bar between two insets, a title and a rounded number label per
 * threshold fraction, and a dot per value. Positions mirror in right-to-left layouts. Ref and
 * State fields are read on every draw, so changing them affects the next frame.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class SliderTrackDrawer(
    private val trackHeight: Float,
    private val leftInset: Ref.FloatRef,
    private val brushState: State<Brush>,
    private val strokeWidth: Ref.FloatRef,
    private val fractions: List<HelpValueFraction>,
    private val values: List<Float>,
    private val labelColor: Color,
    private val textMeasurer: TextMeasurer,
    private val labelOffset: Ref.FloatRef,
    private val spacing: Ref.FloatRef,
    private val labelPadding: IntSize,
    private val labelSpacing: Ref.FloatRef,
    private val titleText: AnnotatedString,
    private val textStyle: androidx.compose.ui.text.TextStyle,
    private val maxValue: Float,
    private val activeColor: State<Color>,
    private val inactiveColor: State<Color>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val rtl = scope.layoutDirection == LayoutDirection.Rtl
        // Top of the track that centres it vertically; a 40 px tall canvas with a 4 px track gives
        // 18.
        val centerY = scope.size.height / 2f - trackHeight / 2f
        // Track start and end swap places in right-to-left layouts
        val leftTopOffset = if (rtl) {
            Offset(scope.size.width - leftInset.element, centerY)
        } else {
            Offset(leftInset.element, centerY)
        }
        val rightTopOffset = if (rtl) {
            Offset(leftInset.element, centerY)
        } else {
            Offset(scope.size.width - leftInset.element, centerY)
        }
        // Track length between the insets: 300 px wide with a 20 px inset gives 260.
        val edgeTrackSize = Size(scope.size.width - 2f * leftInset.element, trackHeight)

        // A single rounded rect is drawn from the left inset with a positive size in both
        // layout directions.
        scope.drawRoundRect(
            brush = brushState.value,
            topLeft = Offset(leftInset.element, centerY),
            size = edgeTrackSize,
            cornerRadius = CornerRadius(strokeWidth.element)
        )

        // Index decides both where the ≤ sign goes in the text and which side of the track the
        // labels go.
        fractions.forEachIndexed { index, fractionEntry ->
            val fraction = fractionEntry.value
            // A single entry matches index 0 first and gets the leading ≤; values round half up,
            // so 12.5 becomes 13 and 12.4 becomes 12.
            val text = when (index) {
                0 -> "≤ ${fraction.roundToInt()}"
                fractions.lastIndex -> "${fraction.roundToInt()} ≤"
                else -> fraction.roundToInt().toString()
            }
            val annotatedString = AnnotatedString(text,
                SpanStyle(
                    color = labelColor
                )
            )
            val layoutResult = textMeasurer.measure(text = annotatedString)
            // Fractions are mirrored in RTL so a label sits over the same threshold as the
            // reversed track; 0.25 becomes 0.75.
            val labelFraction = if (rtl) 1f - fractionEntry.fraction else fractionEntry.fraction
            // Label centre x: with a 260 px track and fraction 0.75, it lies 195 px past
            // labelOffset.
            val leftOffsetLabel = labelOffset.element + labelFraction * edgeTrackSize.width
            var topCenterY: Float
            val verticalOffsetLabel: Float
            // Labels alternate below and above the track
            if (index % 2 == 0) {
                // Even indexes: title below the middle, then the value label a further
                // labelPadding.height plus labelSpacing lower.
                topCenterY = scope.size.height / 2 + leftInset.element + spacing.element
                verticalOffsetLabel = topCenterY + labelPadding.height + labelSpacing.element
            } else {
                // Odd indexes: title above the middle, and the value label above the title by its
                // own measured height plus labelSpacing.
                topCenterY = scope.size.height / 2 - leftInset.element - spacing.element - labelPadding.height
                verticalOffsetLabel = topCenterY - layoutResult.size.height - labelSpacing.element
            }

            scope.drawText(
                textMeasurer = textMeasurer,
                text = titleText,
                topLeft = Offset(
                    leftOffsetLabel - labelPadding.width / 2,
                    topCenterY
                ),
                style = textStyle
            )
            scope.drawText(
                textMeasurer = textMeasurer,
                text = annotatedString,
                topLeft = Offset(
                    leftOffsetLabel - layoutResult.size.width / 2,
                    verticalOffsetLabel
                ),
                style = textStyle
            )
        }

        // Values are split into those outside 0..maxValue and those inside, so each group is drawn
        // in one call with one colour.
        values.groupBy { value ->
            (value > maxValue || value < 0f)
        }.forEach {
            val isErroneous = it.key
            // Each value is the interpolation fraction itself, from track start to end (the right
            // side in RTL); 0.5 lands mid-track at the canvas's vertical middle.
            val coords = it.value.map { value ->
                Offset(
                    x = lerp(leftTopOffset, rightTopOffset, value).x,
                    y = scope.size.height / 2f
                )
            }
            // Out-of-range values use activeColor, in-range values inactiveColor; each dot is
            // trackHeight wide.
            scope.drawPoints(
                points = coords,
                pointMode = PointMode.Points,
                color = if (isErroneous) activeColor.value else inactiveColor.value,
                strokeWidth = trackHeight
            )
        }
    }
}
