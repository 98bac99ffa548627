/*
 * There are two start destinations, and each flag is true only for its own value.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.annotation.Keep

@Keep
enum class AppointmentsStartDestination {
  MAIN,
  PROFILE,
  ;

  val isMain
    get() = this == MAIN
  val isProfile
    get() = this == PROFILE
}
