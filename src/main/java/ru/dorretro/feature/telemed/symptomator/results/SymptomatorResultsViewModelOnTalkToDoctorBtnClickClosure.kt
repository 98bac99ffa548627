/*
 * Handles the talk-to-doctor tap. It disables the button, saves the chosen speciality, age type
 * and symptomator profile id when a speciality is selected, then re-enables the button and emits
 * NpPlus. The event is sent even when no speciality is selected.
 */
package ru.dorretro.feature.telemed.symptomator.results

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload

internal class SymptomatorResultsViewModelOnTalkToDoctorBtnClickClosure(
    val viewModel: SymptomatorResultsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The button stays disabled while collect suspends, so repeated taps cannot start a second
        // save.
        viewModel.state._isButtonEnabled.value = false
        viewModel.selectedId?.let { selectedId ->
            val ageType = viewModel.ageType ?: AgeType.BOTH
            viewModel.setCustomizationSpecialityUseCase(
                CustomizationSpecialityPayload(
                    specialityId = selectedId,
                    ageType = ageType,
                    symptomatorId = viewModel.input.symptomatorProfileId,
                ),
            ).collect()
        }
        viewModel.state._isButtonEnabled.value = true
        viewModel.sendEvent(SymptomatorResultsUiEvent.NpPlus)
    }
}
