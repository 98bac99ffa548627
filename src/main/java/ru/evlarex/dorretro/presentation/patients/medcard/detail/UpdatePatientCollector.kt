/*
 * Calls loadData on the view model once for each Event<Unit> whose getContentIfNotHandled returns
 * a value; a null result does nothing.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event

internal class UpdatePatientCollector(
    private val viewModel: PatientDetailViewModel,
) : FlowCollector<Event<Unit>> {
    override suspend fun emit(value: Event<Unit>) {
        val result = value.getContentIfNotHandled()

        if (result != null) {
            viewModel.loadData()
        }
    }
}
