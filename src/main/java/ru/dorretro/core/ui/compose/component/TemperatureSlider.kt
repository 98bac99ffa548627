/*
 * Draws a horizontal temperature slider: a gradient track with marks and a unit caption below it,
 * and a round thumb that shows the current value as text above it. TemperatureSlider measures the
 * available width, turns horizontal drag deltas into a pixel offset and reports the matching value
 * through onValueChange. It also answers accessibility setProgress requests. The caller owns the
 * value: the thumb and tick colouring are placed from the value passed in, converted to a 0..1
 * fraction by normalizeValue, while CorrectValueSideEffect pulls the remembered drag offset back
 * to that value when it changes from outside.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.Red
import kotlin.math.abs
import kotlin.math.round
import ru.evlarex.dorretro.R

private val ThumbRadius = 16.dp
private val ThumbRippleRadius = 24.dp
private val ThumbElevation = 1.dp
private val ThumbPressedElevation = 6.dp
/**
 * Track ends are inset by this 20dp at each side, 4dp more than the thumb radius. SliderThumb and
 * the track Canvas both use this inset, so the thumb centre and the drawn track line up.
 */
private val TrackEndRadius = ThumbRadius + 4.dp
private val TrackHeight = 8.dp
private val SliderHeight = 168.dp
private val LabelHeight = 36.dp
/**
 * Applied after the caller's modifier in TemperatureSliderContent, so the inner column is at least
 * 144dp wide and no taller than the slider height.
 */
private val SliderModifier = Modifier.widthIn(min = 144.dp).heightIn(max = SliderHeight)
private val TrackPadding = 10.dp
/**
 * Marks below the track are drawn this long, and the same distance separates them from the thumb's
 * lower edge.
 */
private val TickPadding = TrackPadding
internal val ThumbAnimationSpec = TweenSpec<Float>(durationMillis = 100)

/** Height of the area that takes touches, the minimum touch target size. */
internal val TouchTargetSize = 48.dp

/**
 * Slider for temperature selection with a gradient track and help value marks.
 */
@Composable
fun TemperatureSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: List<Float>,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TemperatureSliderColors = TemperatureSliderDefaults.colors(),
) {
    val onValueChangeState = rememberUpdatedState(onValueChange)
    val tickFractions = remember { emptyList<Float>() }

    // Pairs each help value with its 0..1 position in the range, with out-of-range values clamped
    // to an end. It is recomputed only when steps or valueRange change. Example: range 16..30 and
    // step 23 give fraction 0.5.
    val discreteStops = remember(steps, valueRange) {
        steps.map {
            HelpValueFraction(
                it,
                normalizeValue(valueRange.start, valueRange.endInclusive, it),
            )
        }
    }

    // Two track end radii (40dp) is the smallest width at which the inset track has a non-negative
    // length.
    val sliderModifier = modifier.sizeIn(minWidth = 2 * TrackEndRadius, minHeight = SliderHeight)

    // Only setProgress reads this, to tell a no-op request from a real change.
    val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)

    BoxWithConstraints(
        modifier = sliderModifier
            .semantics(mergeDescendants = false) {
                if (!enabled) disabled()
                // Accessibility services request a new value here. It is clamped into the range,
                // and returning false when it equals the current clamped value reports that
                // nothing changed.
                setProgress { targetValue ->
                    val newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
                    if (newValue == coercedValue) {
                        false
                    } else {
                        onValueChange(newValue)
                        true
                    }
                }
            }
            .progressSemantics(value, valueRange, 0)
            .focusable(enabled, interactionSource),
    ) {
        // The full measured width is the drag space, so drag offsets run from 0 to this width even
        // though the track is drawn inset by TrackEndRadius.
        val trackWidthPx = constraints.maxWidth.toFloat()
        val scaleToOffset: (Float) -> Float = {
            normalizeValue(valueRange.start, valueRange.endInclusive, it) * trackWidthPx
        }
        // Remembered without keys, so it keeps its offset across recompositions and width changes;
        // CorrectValueSideEffect re-aligns it with value.
        val rawOffset = remember { mutableFloatStateOf(scaleToOffset(value)) }
        // Each delta moves the offset, clamped to 0..width, and the offset's share of the width is
        // mapped back into the range. Example: range 16..30, width 280px and offset 140px give
        // fraction 0.5, which reports 23. A zero width yields fraction 0 instead of a division by
        // zero. The callback is read through onValueChangeState so the remembered lambda calls the
        // latest one.
        val draggableState = rememberDraggableState { delta ->
            rawOffset.floatValue = (rawOffset.floatValue + delta).coerceIn(0f, trackWidthPx)
            val fraction = if (trackWidthPx == 0f) 0f else rawOffset.floatValue / trackWidthPx
            onValueChangeState.value(valueRange.start + (valueRange.endInclusive - valueRange.start) * fraction)
        }

        // Runs on every composition and snaps the drag offset to a value that was set by something
        // other than the drag.
        CorrectValueSideEffect(scaleToOffset, valueRange, 0f..trackWidthPx, rawOffset, value)

        // valueRangeStart receives the value's 0..1 fraction and labelPadding receives the
        // measured width in pixels. The draggable modifier shares the interaction source with
        // focus, ripple and thumb elevation.
        TemperatureSliderContent(
            value = value,
            enabled = enabled,
            valueRangeStart = normalizeValue(valueRange.start, valueRange.endInclusive, value),
            colorStops = tickFractions,
            labels = discreteStops,
            colors = colors,
            labelPadding = trackWidthPx,
            source = interactionSource,
            modifier = Modifier.draggable(draggableState, Orientation.Horizontal, enabled, interactionSource),
        )
    }
}

/**
 * Moves the drag offset to the position of an externally changed value.
 */
@Composable
private fun CorrectValueSideEffect(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    trackRange: ClosedFloatingPointRange<Float>,
    valueState: MutableFloatState,
    value: Float,
) {
    // SideEffect runs after each successful composition, so the offset matches the committed value
    // before later drag deltas add to it.
    SideEffect {
        // The threshold is one thousandth of the value span, e.g. 0.014 for 16..30, and it is
        // compared directly with the pixel distance between the two offsets.
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newOffset = scaleToOffset(value)
        // The offset is rewritten only while it lies in the track range; the drag handler already
        // clamps it there.
        if (abs(newOffset - valueState.floatValue) > error && valueState.floatValue in trackRange) {
            valueState.floatValue = newOffset
        }
    }
}

/**
 * Internal content of the slider: track + thumb.
 */
@Composable
fun TemperatureSliderContent(
    value: Float,
    enabled: Boolean,
    valueRangeStart: Float,
    colorStops: List<Float>,
    labels: List<HelpValueFraction>,
    colors: TemperatureSliderColors,
    labelPadding: Float,
    source: MutableInteractionSource,
    modifier: Modifier,
) {
    Column(modifier.then(SliderModifier)) {
        // Track and thumb share this box, so the thumb is laid over the track and centred
        // vertically on it.
        Box(Modifier) {
            val thumbSize = ThumbRadius * 2
            // The track thickness in pixels sets the line width, the mark width and the tick
            // circle size.
            val trackHeightPx = with(LocalDensity.current) { TrackHeight.toPx() }

            TemperatureSliderTrack(
                modifier = Modifier.fillMaxSize(),
                colors = colors,
                enabled = enabled,
                valueRangeStart = valueRangeStart,
                colorStops = colorStops,
                labels = labels,
                trackHeightPx = trackHeightPx,
            )

            SliderThumb(
                value = value,
                source = source,
                colors = colors,
                enabled = enabled,
                thumbSize = thumbSize,
                trackPadding = labelPadding,
                valueRangeStart = valueRangeStart,
            )
        }
    }
}

/**
 * Thumb component of the slider.
 */
@Composable
private fun BoxScope.SliderThumb(
    value: Float,
    source: MutableInteractionSource,
    colors: TemperatureSliderColors,
    enabled: Boolean,
    thumbSize: Dp,
    trackPadding: Float,
    valueRangeStart: Float,
) {
    // Thumb start padding centres the thumb on the drawn track, which is inset by the track end
    // radius at both ends; the measured width is converted to dp and the inset span is scaled by
    // the value's 0..1 fraction.
    val thumbOffset = (TrackEndRadius - ThumbRadius) +
        (with(LocalDensity.current) { trackPadding.toDp() } - TrackEndRadius * 2) * valueRangeStart
    // Example at density 1 with width 280px and fraction 0.5: padding is 4dp + (280dp − 40dp) ×
    // 0.5 = 124dp. The 32dp thumb's centre then sits at 140dp, midway between the track ends at
    // 20dp and 260dp.
    Box(
        Modifier
            .padding(start = thumbOffset)
            .align(Alignment.CenterStart),
    ) {
        // Holds the presses still in progress. The thumb is raised while this list is non-empty.
        val elevation = remember { mutableStateListOf<Interaction>() }
        // Keyed on the source, so switching sources restarts collection and drops presses recorded
        // from the old one.
        LaunchedEffect(source) {
            elevation.clear()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        elevation.add(interaction)
                    }
                    is PressInteraction.Cancel -> {
                        // Cancel and Release carry the press they end, so the matching entry is
                        // removed and overlapping presses are tracked separately.
                        elevation.remove(interaction.press)
                    }
                    is PressInteraction.Release -> {
                        elevation.remove(interaction.press)
                    }
                    else -> Unit
                }
            }
        }

        // When disabled, the shadow below uses 0dp whatever this holds.
        val targetElevation = if (elevation.isNotEmpty()) ThumbPressedElevation else ThumbElevation

        // This colour depends on the width, the value fraction and enabled. Its value fills both
        // the reading text and the thumb.
        val thumbColor = colors.thumbColor(trackPadding, valueRangeStart, enabled)

        // Rounds to one decimal before formatting, e.g. 22.46 → 224.6 → 225 → 22.5. String.format
        // uses the default locale, so the decimal separator follows it. The text is recomputed
        // only when value changes.
        val tempText = remember(value) {
            String.format("%.1f", round(value * 10) / 10)
        }

        // Shifted up by one thumb diameter (32dp) so the reading sits above the thumb. Visible
        // overflow lets it extend past the narrow thumb box.
        Text(
            text = tempText,
            modifier = Modifier.offset(y = -thumbSize),
            color = thumbColor.value,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = NpTheme.typography.caption,
        )

        // Thumb disc: an unbounded 24dp ripple driven by the shared source, a shadow, then a 4dp
        // surface-coloured ring around the coloured fill.
        Spacer(
            modifier = Modifier
                .size(thumbSize, thumbSize)
                .indication(source, ripple(bounded = false, radius = ThumbRippleRadius))
                .hoverable(source)
                .shadow(
                    elevation = if (!enabled) 0.dp else targetElevation,
                    shape = CircleShape,
                    clip = false,
                )
                .border(4.dp, NpTheme.colors.surface, CircleShape)
                .background(thumbColor.value, CircleShape),
        )
    }
}

/**
 * Track of the slider with help value marks and ticks.
 */
@Composable
private fun TemperatureSliderTrack(
    modifier: Modifier,
    colors: TemperatureSliderColors,
    enabled: Boolean,
    valueRangeStart: Float,
    colorStops: List<Float>,
    labels: List<HelpValueFraction>,
    trackHeightPx: Float,
) {
    // These are State holders; their values are read inside the Canvas at draw time.
    val activeBrush = colors.trackBrush(enabled)
    val inactiveTickColor = colors.tickColor(enabled, false)
    val activeTickColor = colors.tickColor(enabled, true)

    val labelHeightPx: Float
    val trackPaddingPx: Float
    val tickPaddingPx: Float
    val trackEndRadiusPx: Float
    val thumbRadiusPx: Float
    // Converted once per composition, because the Canvas lambda works only in pixels.
    with(LocalDensity.current) {
        labelHeightPx = LabelHeight.toPx()
        trackPaddingPx = TrackPadding.toPx()
        tickPaddingPx = TickPadding.toPx()
        trackEndRadiusPx = TrackEndRadius.toPx()
        thumbRadiusPx = ThumbRadius.toPx()
    }

    val textMeasurer = rememberTextMeasurer()
    val labelStyle = NpTheme.typography.label
    val labelText = AnnotatedString(
        stringResource(R.string.temperature_slider_unit),
        SpanStyle(color = NpTheme.colors.textSecondary),
    )
    // The unit caption is measured at composition so its width can centre it inside the Canvas.
    val labelLayout = textMeasurer.measure(labelText, style = labelStyle)
    val labelColor = NpTheme.colors.outline
    val labelSize = labelLayout.size

    Canvas(modifier) {
        val centerY = size.height / 2f
        val trackStart = trackEndRadiusPx
        // The drawn track spans the width minus TrackEndRadius at each end. Below a 40dp width,
        // trackEnd is clamped to trackStart.
        val trackEnd = (size.width - trackEndRadiusPx).coerceAtLeast(trackStart)

        // Round caps extend half the stroke width past trackStart and trackEnd.
        drawLine(
            brush = activeBrush.value,
            start = Offset(trackStart, centerY),
            end = Offset(trackEnd, centerY),
            strokeWidth = trackHeightPx,
            cap = StrokeCap.Round,
        )

        // Marks below the track for each help value
        val markTop = centerY + thumbRadiusPx + trackPaddingPx
        // Marks start 26dp below centre (thumb radius plus padding), so they clear the thumb.
        // Example: width 300px with 20px insets puts fraction 0.25 at x = 20 + 260 × 0.25 = 85.
        labels.forEach { label ->
            val x = trackStart + (trackEnd - trackStart) * label.fraction
            drawLine(
                color = labelColor,
                start = Offset(x, markTop),
                end = Offset(x, markTop + tickPaddingPx),
                strokeWidth = trackHeightPx / 4f,
            )
        }

        // The caption is centred between the first and last marks in list order, with its top 36dp
        // below the track centre. Example: fractions 0.2 and 0.8 centre it at the track's
        // midpoint.
        if (labels.isNotEmpty()) {
            val labelsCenter = trackStart + (trackEnd - trackStart) *
                (labels.first().fraction + labels.last().fraction) / 2f
            drawText(
                textMeasurer = textMeasurer,
                text = labelText,
                topLeft = Offset(labelsCenter - labelSize.width / 2f, centerY + labelHeightPx),
                style = labelStyle,
            )
        }

        // Ticks at or left of the value's fraction use the active colour, and the rest use the
        // inactive colour.
        colorStops.forEach { tick ->
            drawCircle(
                color = if (tick <= valueRangeStart) activeTickColor.value else inactiveTickColor.value,
                radius = trackHeightPx / 2f,
                center = Offset(trackStart + (trackEnd - trackStart) * tick, centerY),
            )
        }
    }
}

/**
 * Default colors for [TemperatureSlider].
 */
object TemperatureSliderDefaults {
    /**
     * Composable because it reads NpTheme. The checked and unchecked thumb colours are the same in
     * both the enabled and disabled pairs.
     */
    @Composable
    fun colors(): TemperatureSliderColors {
        val thumbColor = NpTheme.colors.primary
        // The translucent onSurface is composited over surface, so the disabled thumb colour is
        // opaque.
        val disabledThumbColor = NpTheme.colors.onSurface.copy(alpha = 0.38f)
            .compositeOver(NpTheme.colors.surface)
        // Stops at 4%, 37%, 48% and 80% of the gradient, with the end colours held outside them.
        // With the default start and end, the gradient runs from the drawn area's top-left to its
        // bottom-right.
        val trackBrush = Brush.linearGradient(
            0.04f to Color(0xFFCCEEDA),
            0.37f to Color(0xFF81D37F),
            0.48f to Color(0xFFFFA0A0),
            0.8f to Red,
        )
        val disabledTrackColor = NpTheme.colors.onSurface.copy(alpha = 0.32f)
        val activeTickColor = contentColorFor(NpTheme.colors.accent).copy(alpha = 0.54f)
        val inactiveTickColor = NpTheme.colors.accent.copy(alpha = 0.54f)
        // copy replaces the alpha rather than multiplying it, so 0.54 becomes 0.12.
        val disabledActiveTickColor = activeTickColor.copy(alpha = 0.12f)
        val disabledInactiveTickColor = NpTheme.colors.accent.copy(alpha = 0.12f)
        // The cast holds because Brush.linearGradient builds a LinearGradient instance.
        return DefaultTemperatureSliderColors(
            checkedThumbColor = thumbColor,
            uncheckedThumbColor = thumbColor,
            disabledCheckedThumbColor = disabledThumbColor,
            disabledUncheckedThumbColor = disabledThumbColor,
            activeTrackBrush = trackBrush as LinearGradient,
            inactiveTrackColor = disabledTrackColor,
            activeTickColor = activeTickColor,
            inactiveTickColor = inactiveTickColor,
            disabledActiveTickColor = disabledActiveTickColor,
            disabledInactiveTickColor = disabledInactiveTickColor,
        )
    }
}

/**
 * Normalize a value within [min, max] range to 0..1 fraction.
 */
internal fun normalizeValue(min: Float, max: Float, value: Float): Float {
    // Example with min 16 and max 30: 23 gives 0.5, 40 gives about 1.71 clamped to 1, and 10 gives
    // a negative fraction clamped to 0. An empty range returns 0 instead of dividing by zero.
    val range = max - min
    val valueNormalized = if (range == 0f) 0f else (value - min) / range
    return valueNormalized.coerceIn(0f, 1f)
}
