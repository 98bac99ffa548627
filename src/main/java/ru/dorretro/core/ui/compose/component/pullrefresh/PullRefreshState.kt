/*
 * Pull-to-refresh for Compose: a nested scroll connection turns drags past the top of the content
 * into pulls on a PullRefreshState, and the end of the gesture into a release. The state halves
 * each pull and slows the indicator past the threshold. A release past the threshold calls the
 * refresh callback, then the indicator animates back. rememberPullRefreshState keeps one state
 * across recompositions and, after each composition, pushes the current refreshing flag, threshold
 * and offset into it. While refreshing, pulls and releases are ignored. Indicator animations share
 * a MutatorMutex, so a new one cancels the one running.
 */
package ru.dorretro.core.ui.compose.component.pullrefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates a [PullRefreshState] that calls [onRefresh] when the content is pulled down past
 * [refreshThreshold] and released, and holds the indicator at [refreshingOffset] while
 * [refreshing] is true.
 */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.refreshThreshold.dp,
    refreshingOffset: Dp = PullRefreshDefaults.refreshingOffset.dp,
): PullRefreshState {
    // A zero threshold would make progress divide by zero.
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val scope = rememberCoroutineScope()
    // The state is created once, so it reads the callback through this holder and always calls the
    // latest onRefresh.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val thresholdPx: Float
    val refreshingOffsetPx: Float
    with(LocalDensity.current) {
        thresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }

    // The pixel values passed here only seed the state; later changes reach it through the
    // SideEffect below.
    val state = remember(scope) {
        PullRefreshState(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }

    // Runs after each successful composition; setRefreshing and setRefreshingOffset animate only
    // when their value actually changes.
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx)
        state.setRefreshingOffset(refreshingOffsetPx)
    }

    return state
}

/**
 * The state of a pull to refresh: how far the content was pulled and where the indicator stands.
 */
class PullRefreshState internal constructor(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    /** The pull relative to the threshold: 0 at rest, 1 at the threshold, above 1 past it. */
    val progress: Float get() = adjustedDistancePulled / threshold

    val isRefreshing: Boolean get() = _refreshing

    /** The position of the indicator in pixels. */
    val position: Float get() = offsetState.floatValue

    val threshold: Float get() = _threshold

    internal val offsetState: MutableFloatState = mutableFloatStateOf(0f)

    /**
     * With DragMultiplier 0.5, a finger pull of 200 px counts as 100 px against the threshold.
     */
    private val adjustedDistancePulled by derivedStateOf { distancePulled * DragMultiplier }

    private var _refreshing by mutableStateOf(false)
    private var distancePulled by mutableFloatStateOf(0f)
    private var _threshold by mutableFloatStateOf(threshold)
    private var _refreshingOffset by mutableFloatStateOf(refreshingOffset)

    /**
     * Returns the part of the delta it consumed, and the pull never drops below zero. For example,
     * with 30 px pulled and a delta of -50, the pull becomes 0 and -30 is consumed, leaving -20
     * for the content to scroll.
     */
    internal fun onPull(pullDelta: Float): Float {
        if (_refreshing) return 0f

        val newOffset = (distancePulled + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - distancePulled
        distancePulled = newOffset
        offsetState.floatValue = calculateIndicatorPosition()
        return dragConsumed
    }

    /**
     * Refreshes only when the pull is strictly above the threshold. The indicator still animates
     * to 0 here; the owner setting refreshing to true then moves it to the refreshing offset
     * through setRefreshing.
     */
    internal fun onRelease(velocity: Float): Float {
        if (isRefreshing) return 0f

        if (adjustedDistancePulled > threshold) {
            onRefreshState.value()
        }
        animateIndicatorTo(0f)
        // The fling is consumed only when the content was pulled and moves down.
        val consumed = when {
            distancePulled == 0f -> 0f
            velocity < 0f -> 0f
            else -> velocity
        }
        distancePulled = 0f
        return consumed
    }

    /**
     * Resetting the pull discards any drag in progress, so the next pull starts from zero.
     */
    internal fun setRefreshing(refreshing: Boolean) {
        if (_refreshing != refreshing) {
            _refreshing = refreshing
            distancePulled = 0f
            animateIndicatorTo(if (refreshing) _refreshingOffset else 0f)
        }
    }

    internal fun setThreshold(threshold: Float) {
        _threshold = threshold
    }

    internal fun setRefreshingOffset(refreshingOffset: Float) {
        if (_refreshingOffset != refreshingOffset) {
            _refreshingOffset = refreshingOffset
            // When not refreshing the indicator stays where it is, and the new offset is used at
            // the next refresh.
            if (isRefreshing) animateIndicatorTo(refreshingOffset)
        }
    }

    private val mutatorMutex = MutatorMutex()

    /**
     * Each call starts a new coroutine, and the mutex cancels the previous animation so two never
     * write offsetState at once. Every animation starts from the indicator's current position.
     */
    private fun animateIndicatorTo(offset: Float) = animationScope.launch {
        mutatorMutex.mutate {
            animate(initialValue = offsetState.floatValue, targetValue = offset) { value, _ ->
                offsetState.floatValue = value
            }
        }
    }

    /** Past the threshold the indicator moves slower and slower, up to three thresholds. */
    private fun calculateIndicatorPosition(): Float = when {
        // With a threshold of 100 and an adjusted pull of 150: progress is 1.5, overshoot 0.5,
        // tension 0.5 - 0.0625 = 0.4375, giving a position of 143.75. From an overshoot of 2 the
        // position stays at twice the threshold.
        adjustedDistancePulled <= threshold -> adjustedDistancePulled
        else -> {
            val overshootPercent = abs(progress) - 1.0f
            val linearTension = overshootPercent.coerceIn(0f, 2f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            threshold + threshold * tensionPercent
        }
    }
}

/** Pulls of the content go to [state]: down past the top pulls, a release may refresh. */
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    pullRefresh(state::onPull, state::onRelease, enabled)

/**
 * When enabled is false, the connection consumes neither scrolls nor flings.
 */
fun Modifier.pullRefresh(
    onPull: (pullDelta: Float) -> Float,
    onRelease: suspend (flingVelocity: Float) -> Float,
    enabled: Boolean = true,
): Modifier = nestedScroll(PullRefreshNestedScrollConnection(onPull, onRelease, enabled))

private class PullRefreshNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (flingVelocity: Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        !enabled -> Offset.Zero
        // Swiping up while pulled gives the pull back first.
        source == NestedScrollSource.UserInput && available.y < 0 -> Offset(0f, onPull(available.y))
        else -> Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
        !enabled -> Offset.Zero
        // Swiping down past the top of the content pulls.
        source == NestedScrollSource.UserInput && available.y > 0 -> Offset(0f, onPull(available.y))
        else -> Offset.Zero
    }

    // Only the y velocity that onRelease returns is consumed; the content flings with the rest,
    // and x is never consumed.
    override suspend fun onPreFling(available: Velocity): Velocity =
        Velocity(0f, onRelease(available.y))
}

private const val DragMultiplier = 0.5f
