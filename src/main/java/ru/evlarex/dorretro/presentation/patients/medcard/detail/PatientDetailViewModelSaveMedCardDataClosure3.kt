/*
 * Flow callback that sets the state's refreshing flag to true and does nothing with the collector.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.FlowCollector

internal class PatientDetailViewModelSaveMedCardDataClosure3(
    val model: PatientDetailViewModel
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        model.state.refreshing.value = true
    }
}
