/*
 * A suspend lambda launched when an FAQ item expands. It reads the item's height state at the
 * moment the coroutine runs, not at click time, so a height of 123.6 scrolls to offset 124.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

// Scrolls to the position given by the last measured item height.
internal class FeedbackFaqScreenFeedbackFaqsClosure1x1x2x1x1(
    private val scrollState: ScrollState,
    private val heightState: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(heightState.floatValue.roundToInt())
    }
}
