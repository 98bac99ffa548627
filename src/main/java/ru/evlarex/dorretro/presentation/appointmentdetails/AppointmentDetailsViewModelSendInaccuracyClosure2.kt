package ru.evlarex.dorretro.presentation.appointmentdetails

// Runs once the inaccuracy report has been sent: clears the flag and forwards the result as an event.
internal class AppointmentDetailsViewModelSendInaccuracyClosure2(
    private val viewModel: AppointmentDetailsViewModel
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        // The flag is cleared before the event is sent, so observers see the report as no longer
        // in progress when the result arrives.
        viewModel._isInaccuracySent.value = false
        viewModel.eventHost.send(AppointmentDetailsEvent.PostInaccuracyResult(result))
    }
}
