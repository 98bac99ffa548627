package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.SimpleViewState

/**
 * Used by the appointments screen for tab switching and for supplying the reload events and
 * the tooltip state of the tab screen.
 */
interface AppointmentsContract {

    fun selectTab(position: Int)

    /**
     * Each event asks the appointments page to reload.
     */
    val appointmentsLiveData: LiveData<Event<Unit>>

    val appointmentsFlow: Flow<SimpleViewState>
}
