package ru.evlarex.dorretro.presentation.appointmentdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.points.model.Points

/**
 * Both fields are stored in the parcel, so Appointment and Points must themselves be parcelable.
 */
@Parcelize
data class AppointmentDetailsData(val appointment: Appointment, val points: Points) : Parcelable
