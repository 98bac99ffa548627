/*
 * Builds one tutorial's state from a PlusTutorialUiModel. Texts, alignment and type are copied
 * once at construction. Progress and visibility live in snapshot state, so readers recompose when
 * they change. onTooltipCanShow halts scrolling, scrolls by the offset if one is given, marks
 * itself visible, notifies the listener and shows the tooltip, in that order.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl
import ru.dorretro.core.ui.model.UiText

@Stable
public class PlusTutorialStateImpl(
  tutorial: PlusTutorialUiModel,
  private val tutorialsListener: DorretroPlusUiListener,
  private val stopScroll: suspend () -> Unit,
  private val animateScrollBy: suspend (Float) -> Unit,
) : PlusTutorialState {
  public override val text: UiText

  public override val subtitle: UiText

  public override val alignment: TooltipAlignment

  public override val tooltipState: TooltipStateImpl

  public override val type: PlusTutorialTypeUiModel

  private val progressState: MutableFloatState

  public override val progress: Float
    get() = progressState.floatValue


  private val visible: MutableState<Boolean>

  public override val isVisible: Boolean
    get() = visible.value


  init {
    val alignment: TooltipAlignment = tutorial.alignment
    text = tutorial.text
    // subtitle takes the model's buttonText.
    subtitle = tutorial.buttonText
    this.alignment = alignment
    tooltipState = TooltipStateImpl()
    type = tutorial.type
    // Progress starts at 0 and visibility at false until onTooltipCanShow runs.
    progressState = mutableFloatStateOf(0f)
    visible = mutableStateOf(false)
  }

  public override fun setProgress(progress: Float) {
    // No clamping: values outside 0..1 are stored as given.
    progressState.floatValue = progress
  }

  public override suspend fun onTooltipCanShow(offset: Float?) {
    // stopScroll always runs before any offset scroll. With a null offset no scroll follows, so
    // the list stays where it stopped.
    this.stopScroll.invoke()
    if (offset != null) {
      this.animateScrollBy.invoke(offset)
    }

    visible.value = true
    this.tutorialsListener.onTutorialShown()
    this.tooltipState.show()
  }
}
