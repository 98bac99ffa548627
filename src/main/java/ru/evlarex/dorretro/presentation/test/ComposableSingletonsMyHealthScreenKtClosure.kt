/*
 * Renders MyHealthScaffold with fake state in UiState.Loading and callbacks that do nothing.
 * Because the class implements the @Composable () -> Unit type, an instance can be passed wherever
 * such content is accepted.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsMyHealthScreenKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MyHealthScaffold(
            state = FakeTestsDataProvider.createFakeHealthState(UiState.Loading),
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
