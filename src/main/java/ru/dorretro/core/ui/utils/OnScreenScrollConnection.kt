/*
 * Nested-scroll connection that adds up the vertical scroll its children consume and reports which
 * screen-height page is shown, without consuming any scroll itself.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

@Stable
internal class OnScreenScrollConnection(
    private val screenHeight: () -> Number,
    private val onScreenScroll: (scroll: Int) -> Unit
) : NestedScrollConnection {

    private var accumulatedScroll: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }

    // Accumulates the consumed vertical scroll and reports the current screen number (1-based).
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        accumulatedScroll -= consumed.y
        // Example: with a height of 800 and 1700 accumulated, 1700/800 + 1 = 3.125, which
        // truncates to 3; with zero accumulated it reports 1.
        val screenScroll = (accumulatedScroll / screenHeight().toFloat() + 1).toInt()

        onScreenScroll(screenScroll)

        return Offset.Zero
    }
}
