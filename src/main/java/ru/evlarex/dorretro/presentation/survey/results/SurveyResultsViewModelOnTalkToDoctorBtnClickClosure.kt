/*
 * Handles the talk-to-doctor click. It keeps isError raised while it saves the selected
 * speciality, then lowers it and sends the NpPlus event.
 */
package ru.evlarex.dorretro.presentation.survey.results

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload

internal class SurveyResultsViewModelOnTalkToDoctorBtnClickClosure(
    private val viewModel: SurveyResultsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.isError.value = true
            // With no selectedResponseId nothing is saved. A missing ageType falls back to BOTH,
            // and collect() suspends until the save flow completes.
            selectedResponseId?.let { id ->
                setCustomizationSpecialityUseCase(
                    requestValues = CustomizationSpecialityPayload(
                        id,
                        ageType ?: AgeType.BOTH,
                        null
                    )
                ).collect()
            }
            state.isError.value = false
            sendEvent(event = SurveyResultsUiEvent.NpPlus())
        }
    }
}
