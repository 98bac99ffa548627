/*
 * Holds the appointment, screen type and delete use case for the cancel sheet, along with a
 * three-step state. Each state change also sets the title, description and button text resource
 * ids for that step.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.appointments.DeleteAppointmentUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.R

/**
 * Argument keys of CancelAppointmentBottomSheet.
 */
const val KEY_APPOINTMENT = "key.appointment"
const val KEY_ACTIVE_SCREEN = "key.active.screen"

class CancelAppointmentViewModel(
    val appointment: Appointment?,
    val activeScreen: ActiveScreenType?,
    val deleteAppointmentUseCase: DeleteAppointmentUseCase
) : ViewModel() {

    enum class State {
        INITIAL,
        IN_PROCESS,
        DONE
    }

    /**
     * Set only by the delete closure when the use case reports a failure.
     */
    val error = MutableLiveData<Throwable>()

    val title = MutableLiveData<Int>()

    val description = MutableLiveData<Int>()

    val buttonText = MutableLiveData<Int>()

    /**
     * Never null after construction, because init sets INITIAL before any observer attaches.
     */
    val state = MutableLiveData<State>()

    init {
        updateState(State.INITIAL)
    }

    /**
     * The state is set before the texts, so the state observer runs first; setValue requires the
     * main thread.
     */
    fun updateState(new: State) {
        state.value = new
        when (new) {
            State.INITIAL -> {
                title.value = R.string.npk_cancel_exit_feature_title
                description.value = R.string.npk_cancel_exit_feature_desc
                buttonText.value = R.string.npk_cancel_exit_feature_button
            }
            State.IN_PROCESS -> {
                title.value = R.string.npk_cancel_exit_progress_feature_title
                description.value = R.string.npk_cancel_exit_progress_feature_desc
                buttonText.value = R.string.npk_cancel_exit_progress_feature_button
            }
            // DONE keeps the progress title and description and only swaps the button text, whose
            // tap then closes the sheet.
            State.DONE -> {
                title.value = R.string.npk_cancel_exit_progress_feature_title
                description.value = R.string.npk_cancel_exit_progress_feature_desc
                buttonText.value = R.string.npk_cancel_exit_feature_button_done
            }
        }
    }
}
