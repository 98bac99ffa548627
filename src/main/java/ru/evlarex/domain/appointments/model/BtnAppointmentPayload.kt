/*
 * An immutable data class holding the fields of an appointment request. @Parcelize generates its
 * Parcelable code, so it can be passed through a Bundle or Intent.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate

/**
 * Only phone, clinicId and appointmentAnalyticsData are required; every other field may be null.
 */
@Parcelize
data class BtnAppointmentPayload(
    val firstName: String?,
    val lastName: String?,
    val secondName: String?,
    val phone: String,
    val clinicId: Int,
    val serviceId: Int?,
    val specialtyId: Int?,
    val specialtyAge: AgeType?,
    val doctorId: Int?,
    val promotionId: Int?,
    val comment: String?,
    val birthday: AppDate?,
    val email: String?,
    val parentAppointmentId: Int?,
    val patientId: Int?,
    val clinicPriceId: Int?,
    val workplacePriceId: Int?,
    val workplaceId: Int?,
    val appointmentAnalyticsData: AppointmentAnalyticsData,
) : Parcelable
