/*
 * Renders the choose-operator scaffold with a fuller fixture state than the single-doctor variant.
 * It has two draft doctors and two available doctors that cover different avatar, rating and
 * degree combinations, plus a title and a long description, all shown in the content UI state.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsChooseOperatorScreenKtLambda1786748519x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Neither the listener nor the state is wrapped in remember, so each recomposition of this
    // lambda builds fresh instances from the same fixture data.
    val listener = FakeChooseOperatorDataProviderGetChooseOperatorUiListenerClosure()
    val state =
        ChooseOperatorStateImpl(listener).apply {
              // invitedDoctorsCount is 4, which equals the two draft plus two available fixture
              // doctors; the count is passed as given and is not computed from the lists.
              this.applyDraftDoctors(
                  DraftDoctorsUiModel(
                      draftDoctors =
                          listOf(
                              FakeChooseOperatorDataProvider.create(
                                  hasAvatar = true,
                                  hasRating = true,
                                  hasDegree = true,
                              ),
                              FakeChooseOperatorDataProvider.create(
                                  hasAvatar = true,
                                  hasRating = false,
                                  hasDegree = false,
                              ),
                          ),
                      availableDoctors =
                          listOf(
                              FakeChooseOperatorDataProvider.create(
                                  hasAvatar = false,
                                  hasRating = true,
                                  hasDegree = false,
                              ),
                              FakeChooseOperatorDataProvider.create(
                                  hasAvatar = false,
                                  hasRating = false,
                                  hasDegree = false,
                              ),
                          ),
                      invitedDoctorsCount = 4,
                      title = "Выберите врача",
                      description =
                          "С вашей проблемой поможет детский невролог" +
                              ". Сейчас онлайн 1 врач, ваш любимый врач работает в другую смену. С кем хотите поговорить?",
                  ))
            }
            .apply { this.uiState = UiState.Content(Unit) }
    // Only the finished state is passed; the scaffold receives no separate callbacks here.
    ChooseOperatorScaffold(
        state = state,
    )
  }
}
