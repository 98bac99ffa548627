package ru.evlarex.dorretro.presentation.appointmentdetails.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.points.model.Points
import ru.evlarex.dorretro.R

/**
 * Both fields are stored in the parcel, so Appointment and Points must themselves be parcelable.
 */
@Parcelize
data class AppointmentDetailsData(val appointment: Appointment, val points: Points) : Parcelable {

    /** Points of this appointment; they are still to be paid while the appointment is ahead. */
    val bonuses: Int?
        get() = appointment.points

    val isPayInterval: Boolean
        get() = appointment.isActual == true

    @get:StringRes
    val bonusesTitle: Int
        get() = if (isPayInterval) R.string.appointment_details_points_pay else R.string.appointment_details_points_accrued
}
