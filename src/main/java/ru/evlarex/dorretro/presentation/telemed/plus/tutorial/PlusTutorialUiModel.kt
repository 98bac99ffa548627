/*
 * Describes one tutorial step for display: text and button labels, an optional tooltip alignment,
 * the step type, and a tooltip state, which is a fresh TooltipStateImpl per instance unless one is
 * passed in.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl
import ru.dorretro.core.ui.model.UiText

@Immutable
internal data class PlusTutorialUiModel(
    val text: UiText.StringResource,
    val buttonText: UiText.StringResource,
    val alignment: TooltipAlignment?,
    val type: PlusTutorialTypeUiModel,
    val tooltipState: TooltipStateImpl = TooltipStateImpl(),
)
