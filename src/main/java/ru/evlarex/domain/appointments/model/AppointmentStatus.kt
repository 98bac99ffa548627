package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the appointment stands, with the title and hint the backend words for it.
 */
@Parcelize
data class AppointmentStatus(
    val code: AppointmentStatusCode,
    val hint: String,
    val title: String,
) : Parcelable
