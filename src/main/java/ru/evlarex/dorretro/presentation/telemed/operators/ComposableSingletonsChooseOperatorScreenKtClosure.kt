/*
 * Renders the choose-operator scaffold with a fixture state: one fully filled draft doctor, no
 * available doctors, and the content UI state.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsChooseOperatorScreenKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val listener = FakeChooseOperatorDataProviderGetChooseOperatorUiListenerClosure()
    // Two apply blocks run in order on the same instance: draft doctors are applied first, then
    // uiState is set to Content(Unit), and the result goes to ChooseOperatorScaffold.
    val state =
        ChooseOperatorStateImpl(listener).apply {
              this.applyDraftDoctors(
                  DraftDoctorsUiModel(
                      draftDoctors =
                          listOf(
                              FakeChooseOperatorDataProvider.create(
                                  hasAvatar = true,
                                  hasRating = true,
                                  hasDegree = true,
                              )),
                      availableDoctors = emptyList(),
                      invitedDoctorsCount = 1,
                      title = "С вашей проблемой поможет невролог",
                      description = "",
                  ))
            }
            .apply { this.uiState = UiState.Content(Unit) }
    ChooseOperatorScaffold(
        state = state,
    )
  }
}
