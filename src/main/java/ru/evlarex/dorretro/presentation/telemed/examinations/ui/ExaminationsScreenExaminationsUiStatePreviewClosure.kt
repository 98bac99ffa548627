/*
 * Shows the examinations scaffold in the loading state with the checkup type, a new error screen
 * state and a fake listener, so the preview needs no real data.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.dorretro.presentation.telemed.examinations.FakeExaminationsDataProviderGetExaminationsListenerClosure
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl

internal class ExaminationsScreenExaminationsUiStatePreviewClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passing a different state value here changes which screen state the preview shows.
        ExaminationsScaffold(
            state = UiState.Loading,
            model = ExaminationsTypeUiModel.CHECKUP,
            errorState = ExaminationsErrorScreenStateImpl(),
            listener = FakeExaminationsDataProviderGetExaminationsListenerClosure(),
        )
    }
}
