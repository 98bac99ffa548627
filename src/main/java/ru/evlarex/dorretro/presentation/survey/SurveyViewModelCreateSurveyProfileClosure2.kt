/*
 * Takes the created survey profile, stores its id and uuid in the shared state, and then shows
 * that state as Content.
 */
package ru.evlarex.dorretro.presentation.survey

import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.core.ui.model.UiState

internal class SurveyViewModelCreateSurveyProfileClosure2(
    private val viewModel: SurveyViewModel
) : suspend (SurveyProfileResult) -> Unit {

    override suspend fun invoke(result: SurveyProfileResult) {
        val state = viewModel.state
        state.profileId.value = result.id
        state.profileUuid.value = result.profileUuid
        // The ids are written before this call, so the Content state already holds them.
        viewModel.setUiState(UiState.Content(viewModel.stateView))
    }
}
