/*
 * The appointment flow that was chosen, either Rta with a read-only flag or Btn with a
 * waiting-list flag. It is Parcelable so it can be put into a Bundle.
 */
package ru.dorretro.feature.appointment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SelectedAppointmentType : Parcelable {

    @Parcelize data class Rta(val isReadOnly: Boolean) : SelectedAppointmentType

    @Parcelize data class Btn(val isWaitingList: Boolean) : SelectedAppointmentType
}
