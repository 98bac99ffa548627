/*
 * Callback whose error may be null; whatever it receives, it resets the state's refreshing flag to
 * false.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.FlowCollector

internal class PatientDetailViewModelSaveMedCardDataClosure5(
    val model: PatientDetailViewModel
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable?) {
        model.state.refreshing.value = false
    }
}
