/*
 * Contract that pairs two observable outputs, a LiveData of Unit events and a SimpleViewState
 * flow, with selecting an order by index.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.SimpleViewState

interface AppointmentOrdersContract {
    val ordersLiveData: LiveData<Event<Unit>>
    val ordersFlow: Flow<SimpleViewState>

    fun selectOrder(orderIndex: Int)
}
