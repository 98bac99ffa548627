/*
 * There are two tabs, and each value's ordinal is its page position in AppointmentsTabAdapter.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.annotation.Keep

@Keep
enum class AppointmentsTab {
  APPOINTMENTS,
  ORDERS,
  ;

  val isAppointments
    get() = this == APPOINTMENTS
  val isOrders
    get() = this == ORDERS
}
