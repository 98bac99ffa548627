/*
 * A flow-collector function that ignores its collector and marks the view model's inaccuracy
 * report as sent.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import kotlinx.coroutines.flow.FlowCollector

internal class AppointmentDetailsViewModelSendInaccuracyClosure(
    private val viewModel: AppointmentDetailsViewModel
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.isInaccuracySent.value = true
    }
}
