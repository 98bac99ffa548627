/*
 * Builds the interactive body of the temperature slider inside the measured box. The value is
 * mapped to a pixel offset between two insets, and drag and tap deltas move that offset through a
 * draggable state, which turns it back into a value for the valueState callback. When a gesture
 * ends, the offset is snapped against tick positions and animated there. Pixel bounds are
 * recomputed on every composition, and the remembered objects are keyed on them, so they are
 * rebuilt when the width changes.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.LayoutDirection
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.rangeTo
import kotlin.math.max
import kotlin.math.min
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.compose.utils.lerp

@Composable
internal fun BoxWithConstraintsScope.TemperatureSliderBoxContent(
    valueRange: ClosedFloatingPointRange<Float>,
    value: Float,
    ticks: List<Float>,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    tickLabels: List<String>,
    colors: TemperatureSliderColors,
    valueState: MutableState<(Float) -> Unit>,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val maxWidth = constraints.maxWidth.toFloat()
    val density = LocalDensity.current
    val maxPx = Ref.FloatRef()
    val minPx = Ref.FloatRef()

    // The thumb travels from one touch-target width to the full width minus one, e.g. 400 px with
    // a 48 px target gives 48..352; if the box is narrower than the target, both bounds collapse
    // to 0.
    maxPx.element = with(density) { max(maxWidth - TouchTargetSize.toPx(), 0f) }
    minPx.element = with(density) { min(TouchTargetSize.toPx(), maxPx.element) }
    val scope = rememberCoroutineScope()

    // This initializer runs only on first composition; rawOffset is also handed to
    // RememberValueSync below together with the current value.
    val rawOffset = remember {
        mutableFloatStateOf(
            lerp(
                start = minPx.element,
                stop = maxPx.element,
                fraction = normalizeValue(
                    valueRange.start,
                    valueRange.endInclusive,
                    value,
                ),
            ),
        )
    }

    // Offset added by a tap through sliderTapModifier; the next delta consumes it once and resets
    // it to zero.
    val pressOffset = remember { mutableFloatStateOf(0f) }
    val draggableState = remember(minPx.element, maxPx.element, valueRange) {
        SliderDraggableState {
            // The drag delta and any pending tap offset are added to the running offset, which
            // scaleToUserValue turns back into a value for the valueState callback.
            rawOffset.floatValue = (rawOffset.floatValue + it + pressOffset.floatValue)
            pressOffset.floatValue = 0f
            val offsetInTrack =
                rawOffset.floatValue
            val newValue = scaleToUserValue(
                minPx = minPx,
                maxPx = maxPx,
                valueRange = valueRange,
                offset = offsetInTrack,
            )
            valueState.value(newValue)
        }
    }
    // Maps values to pixels for the current range and bounds; it is passed to RememberValueSync.
    val scaleToOffset =
        remember(valueRange, minPx.element, maxPx.element) {
            TemperatureSliderScaleToOffset(
                valueRange = valueRange,
                minOffset = minPx,
                maxOffset = maxPx,
            )
        }
    RememberValueSync(scaleToOffset, valueRange, minPx.element..maxPx.element, rawOffset, value)
    // Tick values are used as fractions and lerped into pixels, e.g. 0.5 with bounds 48..352 gives
    // 200; snapFloat chooses the target from those positions and the current offset.
    val gestureEndAction: (Float) -> Unit = remember(ticks, minPx.element, maxPx.element, scope, draggableState) {
        { velocity: Float ->
            val ticksForThisValueRange =
                ticks.map { lerp(minPx.element, maxPx.element, it) }
            val target = snapFloat(
                value = rawOffset.floatValue,
                ticks = ticksForThisValueRange,
            )
            // Launched because the animation suspends; since it runs as a drag with
            // MutatePriority.Default, a new user drag can interrupt it.
            scope.launch {
                draggableState.gestureEndAction(
                    startValue = rawOffset.floatValue,
                    targetValue = target,
                    initialVelocity = velocity,
                )
            }
        }
    }
    // Keeps the tap modifier and onDragStopped calling the latest gestureEndAction without being
    // recreated.
    val onDrag = rememberUpdatedState(gestureEndAction)
    // While a drag is already running, a new drag starts at once without waiting for touch slop.
    val enabledInteractionSource = draggableState.isDragging
    // Tap handling is composed before horizontal dragging; in RTL, reverseDirection flips the sign
    // of the deltas.
    val draggableModifier = Modifier
        .composed(
            inspectorInfo = if (isDebugInspectorInfoEnabled) TemperatureSliderTapInspectorInfo() else NoInspectorInfo,
            factory = {
                sliderTapModifier(
                    enabled,
                    draggableState,
                    interactionSource,
                    maxWidth,
                    isRtl,
                    pressOffset,
                    rawOffset,
                    onDrag,
                )
            },
        )
        .draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = enabledInteractionSource,
            onDragStopped = { velocity -> dragTemperatureSlider(velocity, onDrag) },
            reverseDirection = isRtl,
        )

    // Clamped before normalizing, so 0 in a 34..42 range is treated as 34.
    val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
    val fraction = normalizeValue(
        valueRange.start,
        valueRange.endInclusive,
        coercedValue,
    )
    // Usable track length in pixels, e.g. 352 - 48 = 304.
    val width = maxPx.element - minPx.element
    val modifier = draggableModifier

    TemperatureSliderContent(value, enabled, fraction, ticks, tickLabels, colors, width, interactionSource, modifier)
}
