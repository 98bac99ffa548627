/*
 * Hands a list's nested scroll and fling to a swipeable backdrop. An upward drag (negative y) goes
 * to the backdrop before the list scrolls. Whatever the list leaves unused, in either direction,
 * goes to it afterwards. The x axis is never reported as consumed.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy

@Stable
internal class BackdropInteropConnection(
    val swipeableState: SwipeableStateCopy<*>,
    val scrollOffset: () -> Number,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        available.y < 0 -> available.copy(x = 0F, y = swipeableState.performDrag(available.y))
        else -> Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset, available: Offset, source: NestedScrollSource
    ): Offset = available.copy(x = 0F, y = swipeableState.performDrag(available.y))

    override suspend fun onPreFling(available: Velocity): Velocity = when {
        // The offset is truncated to an Int, so a reading of 0.7 still counts as the top.
        available.y < 0 && scrollOffset().toInt() == 0 -> {
            swipeableState.performFling(available.y)
            // The whole velocity is reported as consumed, so the list itself does not fling.
            available
        }

        else -> Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        swipeableState.performFling(available.y)
        return available.copy(x = 0F)
    }
}
