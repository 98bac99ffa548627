package ru.dorretro.core.ui.compose.modifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * A copy of material's swipeable state: the offset of a component dragged between anchors, each
 * anchor an offset in pixels with its state of type [T]. The offset, its overflow past the bounds
 * and the unclamped drag position are kept as states, so layouts read them without recomposing.
 */
@Stable
open class SwipeableStateCopy<T>(
    initialValue: T,
    internal val animationSpec: AnimationSpec<Float> = SwipeableDefaultsCopy.defaultSpringSpec,
    internal val confirmStateChange: (newValue: T) -> Boolean = { true },
) {
    /** The state the component rests in, or was in before the current drag or animation. */
    var currentValue: T by mutableStateOf(initialValue)
        private set

    var isAnimationRunning: Boolean by mutableStateOf(false)
        private set

    /** The offset shown: clamped to the anchors, with the resistance past them added. */
    val offsetState: MutableFloatState = mutableFloatStateOf(0f)

    /** How far the drag went past the bounds of the anchors. */
    val overflowState: MutableFloatState = mutableFloatStateOf(0f)

    /** The drag position, not clamped: the next delta adds to it. */
    val absoluteOffset: MutableFloatState = mutableFloatStateOf(0f)

    val offset: State<Float> get() = offsetState

    val overflow: State<Float> get() = overflowState

    private val animationTarget = mutableStateOf<Float?>(null)

    internal var anchors by mutableStateOf(emptyMap<Float, T>())

    private val latestNonEmptyAnchorsFlow: Flow<Map<Float, T>> =
        snapshotFlow { anchors }.filter { it.isNotEmpty() }.take(1)

    var minBound = Float.NEGATIVE_INFINITY
        internal set
    var maxBound = Float.POSITIVE_INFINITY
        internal set

    internal var thresholds: (Float, Float) -> Float by mutableStateOf({ _, _ -> 0f })

    internal var velocityThreshold by mutableFloatStateOf(0f)

    val resistance: MutableState<ResistanceConfigCopy?> = mutableStateOf(null)

    internal val draggableState = DraggableState {
        val newAbsolute = absoluteOffset.floatValue + it
        val clamped = newAbsolute.coerceIn(minBound, maxBound)
        val overflow = newAbsolute - clamped
        val resistanceDelta = resistance.value?.computeResistance(overflow) ?: 0f
        offsetState.floatValue = clamped + resistanceDelta
        overflowState.floatValue = overflow
        absoluteOffset.floatValue = newAbsolute
    }

    internal fun ensureInit(newAnchors: Map<Float, T>) {
        if (anchors.isEmpty()) {
            val initialOffset = newAnchors.getOffset(currentValue)
            requireNotNull(initialOffset) { "The initial value must have an associated anchor." }
            offsetState.floatValue = initialOffset
            absoluteOffset.floatValue = initialOffset
        }
    }

    internal suspend fun processNewAnchors(oldAnchors: Map<Float, T>, newAnchors: Map<Float, T>) {
        if (oldAnchors.isEmpty()) {
            minBound = newAnchors.keys.min()
            maxBound = newAnchors.keys.max()
            val initialOffset = newAnchors.getOffset(currentValue)
            requireNotNull(initialOffset) { "The initial value must have an associated anchor." }
            snapInternalToOffset(initialOffset)
        } else if (newAnchors != oldAnchors) {
            // The bounds are lifted while the offset moves to the anchor of the same state.
            minBound = Float.NEGATIVE_INFINITY
            maxBound = Float.POSITIVE_INFINITY
            val animationTargetValue = animationTarget.value
            val oldState = if (animationTargetValue != null) {
                oldAnchors.getValue(animationTargetValue)
            } else {
                oldAnchors[offset.value]
                    ?: oldAnchors.entries.minByOrNull { abs(it.key - offset.value) }?.value
                    ?: currentValue
            }
            val targetOffset = requireNotNull(newAnchors.getOffset(oldState)) {
                "The state must have an associated anchor."
            }
            try {
                animateInternalToOffset(targetOffset, animationSpec)
            } catch (c: CancellationException) {
                snapInternalToOffset(targetOffset)
            } finally {
                currentValue = newAnchors.getValue(targetOffset)
                minBound = newAnchors.keys.min()
                maxBound = newAnchors.keys.max()
            }
        }
    }

    private suspend fun snapInternalToOffset(target: Float) {
        draggableState.drag { dragBy(target - absoluteOffset.floatValue) }
    }

    private suspend fun animateInternalToOffset(target: Float, spec: AnimationSpec<Float>) {
        draggableState.drag {
            var prevValue = absoluteOffset.floatValue
            animationTarget.value = target
            isAnimationRunning = true
            try {
                Animatable(prevValue).animateTo(target, spec) {
                    dragBy(this.value - prevValue)
                    prevValue = this.value
                }
            } finally {
                animationTarget.value = null
                isAnimationRunning = false
            }
        }
    }

    /** The state the component will settle in: the animation's target, else the nearest by threshold. */
    val targetValue: T
        get() {
            val target = animationTarget.value ?: computeTarget(
                offset = offset.value,
                lastValue = anchors.getOffset(currentValue) ?: offset.value,
                anchors = anchors.keys,
                thresholds = thresholds,
                velocity = 0f,
                velocityThreshold = Float.POSITIVE_INFINITY,
            )
            return anchors[target] ?: currentValue
        }

    suspend fun snapTo(targetValue: T) {
        latestNonEmptyAnchorsFlow.collect { anchors ->
            val targetOffset = anchors.getOffset(targetValue)
            requireNotNull(targetOffset) { "The target value must have an associated anchor." }
            snapInternalToOffset(targetOffset)
            currentValue = targetValue
        }
    }

    suspend fun animateTo(targetValue: T, anim: AnimationSpec<Float> = animationSpec) {
        latestNonEmptyAnchorsFlow.collect { anchors ->
            try {
                val targetOffset = anchors.getOffset(targetValue)
                requireNotNull(targetOffset) { "The target value must have an associated anchor." }
                animateInternalToOffset(targetOffset, anim)
            } finally {
                val endOffset = absoluteOffset.floatValue
                currentValue = anchors
                    .filterKeys { anchorOffset -> abs(anchorOffset - endOffset) < 0.5f }
                    .values.firstOrNull() ?: currentValue
            }
        }
    }

    /** Settles the component after a drag: on the anchor the velocity and thresholds point to. */
    suspend fun performFling(velocity: Float) {
        latestNonEmptyAnchorsFlow.collect { anchors ->
            val lastAnchor = anchors.getOffset(currentValue)!!
            val targetOffset = computeTarget(
                offset = offset.value,
                lastValue = lastAnchor,
                anchors = anchors.keys,
                thresholds = thresholds,
                velocity = velocity,
                velocityThreshold = velocityThreshold,
            )
            val targetState = anchors[targetOffset]
            if (targetState != null && confirmStateChange(targetState)) {
                animateTo(targetState)
            } else {
                // The change was vetoed: back to the anchor of the current state.
                animateInternalToOffset(lastAnchor, animationSpec)
            }
        }
    }

    /** Drags by [delta] within the bounds; returns the part of it consumed. */
    fun performDrag(delta: Float): Float {
        val potentiallyConsumed = absoluteOffset.floatValue + delta
        val clamped = potentiallyConsumed.coerceIn(minBound, maxBound)
        val deltaToConsume = clamped - absoluteOffset.floatValue
        if (abs(deltaToConsume) > 0) {
            draggableState.dispatchRawDelta(deltaToConsume)
        }
        return deltaToConsume
    }
}

/** How a threshold between two anchors is placed. */
interface ThresholdConfigCopy {
    fun Density.computeThreshold(anchorsFrom: Float, anchorsTo: Float): Float
}

@Composable
fun <T : Any> rememberSwipeableStateCopy(
    initialValue: T,
    animationSpec: AnimationSpec<Float> = SwipeableDefaultsCopy.defaultSpringSpec,
    confirmStateChange: (newValue: T) -> Boolean = { true },
): SwipeableStateCopy<T> = remember {
    SwipeableStateCopy(initialValue, animationSpec, confirmStateChange)
}

/**
 * Lets the component be dragged between [anchors] in [orientation]; on release it settles on the
 * anchor the velocity and thresholds point to, and [onDismiss] gets the previous and the new state
 * when it settled on another one.
 */
fun <T> Modifier.swipeable(
    state: SwipeableStateCopy<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    thresholds: (from: T, to: T) -> ThresholdConfigCopy = { _, _ -> FixedThreshold(56.dp) },
    resistanceConfig: ResistanceConfigCopy? = defaultResistanceConfig(anchors.keys),
    velocityThreshold: Dp = SwipeableDefaultsCopy.velocityThreshold.dp,
    onDismiss: (from: T, to: T) -> Unit = { _, _ -> },
): Modifier = composed {
    require(anchors.isNotEmpty()) { "You must have at least one anchor." }
    require(anchors.values.distinct().count() == anchors.size) {
        "You cannot have two anchors mapped to the same state."
    }
    val density = LocalDensity.current
    state.ensureInit(anchors)
    LaunchedEffect(anchors, state) {
        val oldAnchors = state.anchors
        state.anchors = anchors
        state.resistance.value = resistanceConfig
        state.thresholds = { a, b ->
            val from = anchors.getValue(a)
            val to = anchors.getValue(b)
            with(thresholds(from, to)) { density.computeThreshold(a, b) }
        }
        with(density) { state.velocityThreshold = velocityThreshold.toPx() }
        state.processNewAnchors(oldAnchors, anchors)
    }
    Modifier.draggable(
        orientation = orientation,
        enabled = enabled,
        reverseDirection = reverseDirection,
        interactionSource = interactionSource,
        startDragImmediately = state.isAnimationRunning,
        onDragStopped = { velocity ->
            launch {
                val previous = state.currentValue
                state.performFling(velocity)
                if (state.currentValue != previous) onDismiss(previous, state.currentValue)
            }
        },
        state = state.draggableState,
    )
}

/** The resistance past the outer anchors: none with one anchor, else based on their distance. */
internal fun defaultResistanceConfig(anchors: Set<Float>): ResistanceConfigCopy? =
    if (anchors.size <= 1) {
        null
    } else {
        val basis = anchors.max() - anchors.min()
        ResistanceConfigCopy(basis, 10f)
    }

/** The extra offset for [overflow] past the bounds: a sine capped at basis / factor. */
internal fun ResistanceConfigCopy.computeResistance(overflow: Float): Float {
    val factor = if (overflow < 0) 10f else factorAtMax
    if (factor == 0f) return 0f
    val progress = (overflow / basis).coerceIn(-1f, 1f)
    return basis / factor * sin(progress * PI.toFloat() / 2)
}

private fun <T> Map<Float, T>.getOffset(state: T): Float? =
    entries.firstOrNull { it.value == state }?.key

/** The anchors just below and above [offset] (one when it sits on an anchor). */
private fun findBounds(offset: Float, anchors: Set<Float>): List<Float> {
    val a = anchors.filter { it <= offset + 0.001 }.maxOrNull()
    val b = anchors.filter { it >= offset - 0.001 }.minOrNull()
    return when {
        a == null -> listOfNotNull(b)
        b == null -> listOf(a)
        a == b -> listOf(a)
        else -> listOf(a, b)
    }
}

private fun computeTarget(
    offset: Float,
    lastValue: Float,
    anchors: Set<Float>,
    thresholds: (Float, Float) -> Float,
    velocity: Float,
    velocityThreshold: Float,
): Float {
    val bounds = findBounds(offset, anchors)
    return when (bounds.size) {
        0 -> lastValue
        1 -> bounds[0]
        else -> {
            val lower = bounds[0]
            val upper = bounds[1]
            if (lastValue <= offset) {
                // Moving up: past the threshold or fast enough goes to the upper anchor.
                if (velocity >= velocityThreshold) {
                    upper
                } else {
                    val threshold = thresholds(lower, upper)
                    if (offset < threshold) lower else upper
                }
            } else {
                // Moving down.
                if (velocity <= -velocityThreshold) {
                    lower
                } else {
                    val threshold = thresholds(upper, lower)
                    if (offset > threshold) upper else lower
                }
            }
        }
    }
}
