@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.core.compose

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig

/**
 * Configures [DraggableAnchorsConfig] for a [SheetValue] based on explicit dimensions.
 *
 * Anchoring positions:
 * - [SheetValue.PartiallyExpanded] at `sheetHeight - partialExpandedHeight`
 * - [SheetValue.Expanded] at `sheetHeight - expandedHeight`
 * - [SheetValue.Hidden] at `sheetHeight` — omitted when [SheetState.skipHiddenState] is `true`.
 *
 * [SheetValue.PartiallyExpanded] is omitted when [SheetState.skipPartiallyExpanded] is `true`.
 *
 * @param sheetState The [SheetState] driving the sheet, used to resolve which anchors to configure.
 * @param sheetHeight Total height of the sheet's bounding box.
 * @param partialExpandedHeight Visible height of the sheet in the partially-expanded state.
 * @param expandedHeight Visible height of the sheet in the fully-expanded state.
 *   The [SheetValue.Expanded] anchor is omitted when it equals [partialExpandedHeight] and
 *   [SheetValue.PartiallyExpanded] is registered.
 */
internal class SheetAnchorsConfigurer(
    private val sheetState: SheetState,
    private val sheetHeight: Float,
    private val partialExpandedHeight: Float,
    private val expandedHeight: Float,
) : (DraggableAnchorsConfig<SheetValue>) -> Unit {

    /**
     * Anchors are registered in a fixed order: partially expanded, expanded, hidden; offsets grow
     * downward from the sheet top.
     */
    override fun invoke(config: DraggableAnchorsConfig<SheetValue>) {
        // Example: sheetHeight 1000, partialExpandedHeight 400 puts this anchor at 600.
        if (!sheetState.skipPartiallyExpanded) {
            with(config) { SheetValue.PartiallyExpanded.at(sheetHeight - partialExpandedHeight) }
        }

        // Equal heights would give two anchors at one offset, so Expanded is skipped and only
        // PartiallyExpanded remains, unless PartiallyExpanded itself is skipped.
        if (sheetState.skipPartiallyExpanded || expandedHeight != partialExpandedHeight) {
            // Coerce to 0 so the anchor is never negative when expandedHeight exceeds sheetHeight.
            with(config) { SheetValue.Expanded.at(maxOf(sheetHeight - expandedHeight, 0f)) }
        }

        // Hidden sits at sheetHeight, which moves the sheet's top edge to the bottom of its box,
        // fully out of view.
        if (!sheetState.skipHiddenState) {
            with(config) { SheetValue.Hidden.at(sheetHeight) }
        }
    }
}
