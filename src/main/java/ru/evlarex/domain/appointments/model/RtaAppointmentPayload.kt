/*
 * Gathers the data for an appointment: clinic, doctor, workplace and price ids, the chosen time
 * slot, patient contact details, visit options and analytics data. Only transactionId and
 * appointmentAnalyticsData are non-null.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * Parcelize writes every property, so TimeSlot, AppointmentAnalyticsData and the other property
 * types must be ones it can put in a Parcel.
 */
@Parcelize
data class RtaAppointmentPayload(
    val clinicId: Int?,
    val doctorId: Int?,
    val workplaceId: Int?,
    val clinicPriceId: Int?,
    val workplacePriceId: Int?,

    val userTimezone: String?,
    val transactionId: String,

    val timeSlot: TimeSlot?,
    val firstName: String?,
    val lastName: String?,
    val secondName: String?,
    val phone: String?,
    val email: String?,
    val gender: Gender?,
    val birthday: AppDate?,

    val comment: String?,
    val address: String?,
    val contactPerson: String?,
    val recall: Boolean?,
    val payment: String?,
    val secondVisit: Boolean?,
    val serviceId: Int?,
    val patientId: Int?,
    val parentAppointmentId: Int?,
    val specialtyId: Int?,
    val specialtyAge: AgeType?,

    val appointmentAnalyticsData: AppointmentAnalyticsData,
) : Parcelable
