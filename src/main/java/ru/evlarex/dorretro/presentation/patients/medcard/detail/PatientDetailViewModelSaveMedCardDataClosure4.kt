/*
 * Error callback for the save flow: it wraps the thrown error in a UiEvent and stores it in the
 * state's errorEvent, without using the collector.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiEvent

internal class PatientDetailViewModelSaveMedCardDataClosure4(
    val model: PatientDetailViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        model.state.errorEvent.value = UiEvent(error)
    }
}
