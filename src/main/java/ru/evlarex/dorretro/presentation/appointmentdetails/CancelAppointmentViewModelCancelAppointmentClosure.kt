/*
 * Runs the appointment delete as the coroutine body launched from the cancel sheet and turns each
 * emitted result into a state change. A failure sends the state back to INITIAL so the user can
 * retry.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.appointments.model.DeleteAppointmentParams
import timber.log.Timber

/**
 * Deletes the model's appointment and moves the dialog state along with each result.
 */
internal class CancelAppointmentViewModelCancelAppointmentClosure(
    private val model: CancelAppointmentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateState(CancelAppointmentViewModel.State.IN_PROCESS)

        // The appointment must be non-null here; each collected result either finishes the flow at
        // DONE or reports its exception.
        model.deleteAppointmentUseCase(DeleteAppointmentParams(model.appointment!!, model.activeScreen)).collect {
            if (it.isSuccess) model.updateState(CancelAppointmentViewModel.State.DONE)
            it.exceptionOrNull()?.let { t ->
                Timber.d(t)
                // The reset to INITIAL comes before the error is published, so OK can start the
                // delete again when the error arrives.
                model.updateState(CancelAppointmentViewModel.State.INITIAL)
                model.error.value = t
            }
        }
    }
}
