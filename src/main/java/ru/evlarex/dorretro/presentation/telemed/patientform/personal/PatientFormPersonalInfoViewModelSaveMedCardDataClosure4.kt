/*
 * Takes the collector and a failure, emits nothing, and reports the failure by setting the view
 * model's event value to a UiEvent wrapping it.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiEvent

internal class PatientFormPersonalInfoViewModelSaveMedCardDataClosure4(
    private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.state._event.value = UiEvent(error)
    }
}
