/*
 * Provides two plus-screen states for Compose previews, loading first and then an empty content
 * state, so both can be viewed together.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.telemed.plus.PlusState
import ru.dorretro.core.ui.model.UiText

class DorretroPlusUiStateProvider : PreviewParameterProvider<PlusState> {
  /**
   * The content entry matches DorretroPlusContentStateProvider except that its tutorial type is
   * None instead of NotDisplay; the default filters get raw-text titles through copy.
   */
  override val values: Sequence<PlusState>
    get() =
      sequenceOf(
        PlusState.Loading,
        PlusState.Content(
          conversations = emptyList(),
          doctors = emptyList(),
          filters =
            FiltersUiModel.Companion.default().copy(
              fieldsOfActivity =
                FieldOfActivityUiModel.default().copy(
                  title = UiText.Raw("Выбор специализации"),
                ),
              doctors =
                FiltersUiModel.Doctors.default().copy(
                  title = UiText.Raw("Выбор специалиста"),
                ),
            ),
          hasActiveOffer = false,
          displayTutorial = DisplayTutorialType.None,
          showTelemedOnboarding = TelemedOnboardingState.Idle,
          selectedConversation = null,
        ),
      )
}
