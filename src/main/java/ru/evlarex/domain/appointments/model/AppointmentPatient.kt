/*
 * A parcelable patient carried by an appointment; toPatient turns it into a list patient.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.home.model.ServiceRecommendation

/**
 * birthDate and phone are non-null, unlike the name fields.
 */
@Parcelize
data class AppointmentPatient(
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val secondName: String?,
    val birthDate: AppDate,
    val phone: String,
    val email: String?,
    val recommendations: List<ServiceRecommendation>,
) : Parcelable
