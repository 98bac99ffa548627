/*
 * Once the upstream Result arrives, clears loading and opens diaries for the captured patient,
 * which may be null; the Result is never inspected.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel

internal class FullScreenInAppViewModelOnDiaryPatientClickClosure2(
    private val viewModel: FullScreenInAppViewModel,
    private val patientContent: InAppContentPatientUiModel?,
) : suspend (Result<Unit>) -> Unit
{
    override suspend fun invoke(result: Result<Unit>)
    {
        viewModel.state.loading = false
        viewModel.onDiariesButtonClick(patientContent)
    }
}
