/*
 * Drives a slide animation for predictive back gestures. animate follows the gesture by jumping
 * the shared backProgress to each event's progress. finish runs it to 1 and cancel runs it back to
 * 0. Both modifiers read that value at placement time and turn it into a horizontal offset given
 * as a fraction of width.
 */
package ru.dorretro.core.ui.decompose

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

@OptIn(ExperimentalDecomposeApi::class)
class SlidePredictiveBackAnimatable : PredictiveBackAnimatable {

    /**
     * Ranges from 0, the gesture not started, to 1, where back is done.
     */
    private val backProgress = Animatable(initialValue = 0F)

    private val backProgresWrapFun : () -> Number = { backProgress.value }

    private var swipeEdge: BackEvent.SwipeEdge = BackEvent.SwipeEdge.LEFT

    /**
     * Gives (1 − progress) × multiplier. For example, progress 0.25 and multiplier −1 gives −0.75,
     * so the content sits three quarters of its width to the left.
     */
    private val offsetProvider: (Int) -> () -> Number = { multiplier ->
        {
            val progress = if (swipeEdge == BackEvent.SwipeEdge.LEFT) {
                1 - backProgress.value
            } else {
                1 - backProgress.value
            }

            progress * multiplier
        }
    }

    /**
     * For a RIGHT-edge swipe the entering screen shifts by -(1 - progress), so it ends in place.
     */
    override val enterModifier: Modifier
        get() = slideModifier(offsetProvider(-1))

    /**
     * The exiting screen moves right by progress × width. At 0.5 on a 400 px wide screen it is
     * placed at x = 200.
     */
    override val exitModifier: Modifier
        get() = slideModifier(backProgresWrapFun)

    override suspend fun animate(backEvent: BackEvent) {
        swipeEdge = backEvent.swipeEdge
        // snapTo jumps with no animation, so the screen follows the finger exactly.
        backProgress.snapTo(backEvent.progress)
    }

    override suspend fun finish() {
        // At 1 the exiting screen is a full width to the right, and the entering one is back in
        // place.
        backProgress.animateTo(targetValue = 1F)
    }

    override suspend fun cancel() {
        // At 0 the exiting screen returns to x = 0, and the entering one goes back to a full width
        // to the left.
        backProgress.animateTo(targetValue = 0F)
    }

    // Сдвигает контент по горизонтали на долю его ширины, которую возвращает offset
    private fun slideModifier(offset: () -> Number): Modifier =
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Reports the measured size unchanged, so only the drawing position moves and parent
            // layout is unaffected.
            layout(
                placeable.width,
                placeable.height,
                placementBlock = PlaceableLayoutLambda(placeable, offset)
            )
        }

}
