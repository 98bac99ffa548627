package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface AppointmentOrdersContract {
    val getOrdersLiveData: LiveData<*>
    val ordersFlow: Flow<*>

    /**
     * orderIndex is a position, not an order id; range is unspecified.
     */
    fun selectOrder(orderIndex: Int)
}
