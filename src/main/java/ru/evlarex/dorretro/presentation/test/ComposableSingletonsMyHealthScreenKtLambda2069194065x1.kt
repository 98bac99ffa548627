/*
 * Renders MyHealthScaffold with fake state in UiState.Content(true) and callbacks that do nothing.
 * It mirrors the loading variant, and an instance can be passed wherever @Composable () -> Unit
 * content is accepted.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsMyHealthScreenKtLambda2069194065x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MyHealthScaffold(
            state = FakeTestsDataProvider.createFakeHealthState(UiState.Content(true)),
            onCheckupClick = {},
            onChatClick = {},
            onSurveyTagClick = {},
            onSurveyItemClick = {},
            onGoToAllSurvey = {},
            onAddDiaryClick = {},
            onSelectDiary = {},
            onQuizAnswerClick = { _, _ -> },
            onQuizSkipClick = {},
            onQuizViewAllClick = {},
        )
    }
}
