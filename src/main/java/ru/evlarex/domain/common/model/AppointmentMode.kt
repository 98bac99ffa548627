/*
 * Describes the three ways an appointment can be offered. Rta carries a schedule appointment and a
 * read-only flag, Btn carries button and callback texts plus a waiting-list flag, and Call carries
 * an optional phone.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.schedule.model.DateAppointment

sealed interface AppointmentMode : Parcelable {

    @Parcelize
    data class Rta(
        val appointment: DateAppointment,
        val isReadOnly: Boolean
    ) : AppointmentMode

    @Parcelize
    data class Btn(
        val buttonText: String?,
        val callbackText: String?,
        val isWaitingList: Boolean
    ) : AppointmentMode

    @Parcelize
    data class Call(val phone: Phone?) : AppointmentMode
}
