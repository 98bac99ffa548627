/*
 * Gives Compose previews one content state of the plus screen with no conversations and no
 * doctors, so the empty layout with its filters can be checked.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.evlarex.dorretro.presentation.telemed.plus.PlusState
import ru.dorretro.core.ui.model.UiText

class DorretroPlusContentStateProvider : PreviewParameterProvider<PlusState> {
  /**
   * The filters start from their defaults via copy, and only the field-of-activity and doctor
   * titles are replaced with raw text; there is no active offer, the tutorial type is NotDisplay,
   * onboarding is idle and nothing is selected.
   */
  override val values: Sequence<PlusState>
    get() =
      sequenceOf(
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
          displayTutorial = DisplayTutorialType.NotDisplay,
          showTelemedOnboarding = TelemedOnboardingState.Idle,
          selectedConversation = null,
        ),
      )
}
