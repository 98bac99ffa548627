package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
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
                // The section's top within the scrolled column.
                state.scrollOffsetTopToPartners = coordinates.positionInParent().y.roundToInt()
            }

            else -> {
                // Like index 1, the top is rounded to whole pixels and stored in
                // scrollOffsetTopToSubCertificates.
                val coordinates = p1 as LayoutCoordinates
                state.scrollOffsetTopToSubCertificates = coordinates.positionInParent().y.roundToInt()
            }
        }
    }

}
