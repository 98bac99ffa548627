package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.ui.graphics.Shape

/**
 * The tooltip body with its caret: the body fills the whole height and the caret points at
 * [centerPositionMarginDp] from the start edge, as the popup position provider reported it.
 */
fun createTooltipCaretShape(
    alignment: TooltipAlignment,
    centerPositionMarginDp: Float,
): Shape = TooltipShape(
    alignment,
    TooltipPopupDefaults.cornerRadius,
    true,
    TooltipCornerRadiusProvider(centerPositionMarginDp),
)
