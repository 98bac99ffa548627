package ru.evlarex.dorretro.presentation.main.appointments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.Event

// Emits the appointments refresh event after a short delay.
internal class AppointmentsViewModelSendAppointmentsRefreshEventClosure(
    val viewModel: AppointmentsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh event is posted only after this half-second pause; if the scope is cancelled
        // during the delay, the event is never posted.
        delay(500)
        viewModel.appointmentsRefreshEvent.value = Event(Unit)
    }
}
