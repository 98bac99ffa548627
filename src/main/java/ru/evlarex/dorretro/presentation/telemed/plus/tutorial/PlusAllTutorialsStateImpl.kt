/*
 * Keeps at most one active tutorial state in Compose state, plus a fixed table of three tutorial
 * models keyed by type. Each model pairs a title and text string resource with bottom tooltip
 * alignment. findTutorialState returns the active state only when its type matches the requested
 * one, so at most one type gets a non-null answer at a time.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.model.UiText

public class PlusAllTutorialsStateImpl(
  private val tutorialsListener: DorretroPlusUiListener,
  private val stopScroll: suspend () -> Unit,
  private val animateScrollBy: suspend (Float) -> Unit,
) : PlusAllTutorialsState {
  /**
   * Snapshot state, so composables that read it through findTutorialState recompose when it
   * changes; it starts as null.
   */
  private val activeTutorial: MutableState<PlusTutorialState?>

  /**
   * One entry per PlusTutorialTypeUiModel value; each model also carries the same type as its key.
   */
  private val tutorials: Map<PlusTutorialTypeUiModel, PlusTutorialUiModel>

  init {
    val alignment: TooltipAlignment = TooltipAlignment.Bottom
    activeTutorial = mutableStateOf(null)
    // All three entries share the Bottom alignment from the local above.
    val pairs: Array<Pair<PlusTutorialTypeUiModel, PlusTutorialUiModel>> =  arrayOf(PlusTutorialTypeUiModel.CONCLUSION to PlusTutorialUiModel(UiText.StringResource(R.string.plus_tutorial_conclusion_title), UiText.StringResource(R.string.plus_tutorial_conclusion_text), alignment, PlusTutorialTypeUiModel.CONCLUSION), PlusTutorialTypeUiModel.CONVERSATIONS_HISTORY to PlusTutorialUiModel(UiText.StringResource(R.string.plus_tutorial_conversations_history_title), UiText.StringResource(R.string.plus_tutorial_conversations_history_text), alignment, PlusTutorialTypeUiModel.CONVERSATIONS_HISTORY), PlusTutorialTypeUiModel.CHAT_HISTORY to PlusTutorialUiModel(UiText.StringResource(R.string.plus_tutorial_chat_history_title), UiText.StringResource(R.string.plus_tutorial_chat_history_text), alignment, PlusTutorialTypeUiModel.CHAT_HISTORY))
    tutorials = mapOf<PlusTutorialTypeUiModel, PlusTutorialUiModel>(*pairs)
  }

  public override fun findTutorialState(type: PlusTutorialTypeUiModel): PlusTutorialState? {
    val tutorialState: PlusTutorialState?
    val activeState: PlusTutorialState? = this.activeTutorial.value
    // With no active state, the safe call yields null, which never matches a type, so null is
    // returned.
    if (activeState?.type === type) {
      tutorialState = activeState
    } else {
      tutorialState = null
    }

    return tutorialState
  }
}
