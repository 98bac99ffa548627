/*
 * Observable contract for one tutorial tooltip: texts, alignment, tooltip state, type, visibility
 * and progress. onTooltipCanShow suspends while preparing and showing it, and setProgress updates
 * progress.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl
import ru.dorretro.core.ui.model.UiText

@Stable
public interface PlusTutorialState {
  public open val alignment: TooltipAlignment

  public open val isVisible: Boolean

  public open val progress: Float

  public open val subtitle: UiText

  public open val text: UiText

  public open val tooltipState: TooltipStateImpl

  public open val type: PlusTutorialTypeUiModel

  public abstract suspend fun onTooltipCanShow(offset: Float?)

  public abstract fun setProgress(progress: Float)
}
