/*
 * Run with a flow collector it never emits to, it only switches the view model's busy flag on.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.FlowCollector

internal class PatientFormPersonalInfoViewModelSaveMedCardDataClosure3(
    private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.state.setBusy(true)
    }
}
