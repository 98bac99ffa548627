/*
 * Collapses a header while nested content scrolls up, and expands it only once that content is
 * back at its top. The connection reads and writes the shared offset of a NestedScrollableState.
 * Pre-scroll collapses the header before the child scrolls. Post-scroll adds the child's movement
 * into maxOffset and expands only from downward scroll the child left unused. After a fling, the
 * leftover velocity goes to settle.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ExitUntilCollapsedScrollBehavior(
    val state: NestedScrollableState,
    val springSpec: SpringSpec<Float>?,
    val decayAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean,
) : NestedScrollBehavior {
    val nestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // When canScroll returns false, both collapsing and expanding are off, and all
                // scroll goes to the child.
                if (!canScroll()) return Offset.Zero
                // Downward scroll is not taken here, so the child scrolls first and the header can
                // only expand in onPostScroll.
                if (available.y > 0f) return Offset.Zero

                val prevHeightOffset = state.offset
                state.offset = state.offset + available.y
                // Comparing before and after tells whether the write changed anything; an
                // unchanged offset means the header is already at its limit.
                return if (prevHeightOffset != state.offset) {
                    // We're in the middle of a collapse or expand.
                    // Consume only the scroll on the Y axis.
                    available.copy(x = 0f)
                } else {
                    Offset.Zero
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                if (!canScroll()) return Offset.Zero
                // maxOffset sums the y the child consumed, so it follows how far the content has
                // moved since it was last reset to zero.
                state.maxOffset.floatValue = state.maxOffset.floatValue + consumed.y
                if (available.y < 0f || consumed.y < 0f) {
                    // When scrolling up, just update the state's height offset.
                    val oldHeightOffset = state.offset
                    state.offset = state.offset + consumed.y
                    // Reports only the change the state actually took, which may be less than
                    // consumed.y.
                    return Offset(0f, state.offset - oldHeightOffset)
                }

                if (consumed.y == 0f && available.y > 0f) {
                    // Reset the accumulated content offset.
                    state.maxOffset.floatValue = 0f
                }

                if (!(available.y > 0f)) return Offset.Zero

                val oldHeightOffset = state.offset
                // Leftover downward scroll here means the child is at its top. For example, with
                // available.y of 30 and an offset of -50, the header moves toward -20.
                state.offset = state.offset + available.y
                return Offset(0f, state.offset - oldHeightOffset)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity {
                // Adds the parent's default result to what settle consumes while bringing the
                // header to rest. Either animation spec may be null.
                return super.onPostFling(consumed, available) +
                    settle(
                        this@ExitUntilCollapsedScrollBehavior.state,
                        available.y,
                        decayAnimationSpec,
                        springSpec,
                    )
            }
        }
}
