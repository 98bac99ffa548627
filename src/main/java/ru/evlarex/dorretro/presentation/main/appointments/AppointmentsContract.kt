package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.appointments.model.Appointment

/**
 * Used by the appointments screen for tab switching and for supplying paged appointments with
 * their load state.
 */
interface AppointmentsContract {

    fun selectTab(position: Int)

    /**
     * The load state may be null.
     */
    fun getAppointmentsLiveData(): LiveData<LoadState?>

    fun getAppointmentsFlow(): Flow<PagingData<Appointment>>
}
