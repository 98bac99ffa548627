package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import kotlin.math.roundToInt

class PlusStateUpdater(
    private val state: PlusStateImpl,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            // The index chooses which state field this callback writes.
            0 -> state.isScrollEnabled.value = p1 as Boolean

            1 -> {
                val coordinates = p1 as LayoutCoordinates
                // The lower 32 bits of the packed offset hold the y coordinate.
                state.pendingNavigation.value =
                    Float.fromBits((LayoutCoordinatesKt.d(coordinates) and 0xffffffffL).toInt()).roundToInt()
            }

            else -> {
                // Like index 1, the lower 32 bits hold y; it is rounded to whole pixels and stored
                // in promoCode.
                val coordinates = p1 as LayoutCoordinates
                state.promoCode.value =
                    Float.fromBits((LayoutCoordinatesKt.d(coordinates) and 0xffffffffL).toInt()).roundToInt()
            }
        }
    }

}
