/*
 * Holds the doctor fields the appointment flow shows as a parcelable value, so it can go into a
 * Bundle, and marks it immutable for Compose stability.
 */
package ru.dorretro.feature.appointment.doctor.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppointmentButton
import ru.evlarex.domain.common.model.Gender

@Immutable
@Parcelize
data class AppointmentDoctorUiModel(
    val id: Int?,
    val picture: String?,
    val name: String?,
    val gender: Gender?,
    val appointmentButton: AppointmentButton?,
    val inMorePointsPromo: Boolean,
    val hasHigherEducation: Boolean,
) : Parcelable
