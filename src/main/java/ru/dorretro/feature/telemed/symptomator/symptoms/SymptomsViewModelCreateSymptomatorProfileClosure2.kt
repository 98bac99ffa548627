/*
 * Applies a profile creation result to the view model: on success it updates the draft, publishes
 * the profile id and shows content, and on failure it shows the error.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.core.ui.model.UiState

internal class SymptomsViewModelCreateSymptomatorProfileClosure2(
    private val viewModel: SymptomsViewModel,
) : suspend (Result<SymptomatorProfile>) -> Unit {

    override suspend fun invoke(result: Result<SymptomatorProfile>) {
        with(viewModel) {
            val profile = result.getOrNull()
            if (profile != null) {
                updateDraft(profile.id)
                profileIdLiveData.value = profile.id
                state.setUiState(UiState.Content(Unit))
            }

            // A Result is either a success or a failure, so at most one of the two branches runs.
            val toThrowable = result.exceptionOrNull()
            if (toThrowable != null) {
                state.setUiState(UiState.Error(toThrowable))
            }
        }
    }
}
