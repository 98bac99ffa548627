package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.doc.model.Document

/**
 * A booking of the user. [isAppointment] is false for a request that the clinic still has to turn
 * into an appointment. The sign flags tell how it was made: online to the schedule (RTA), through
 * a request (BTN), by a call, or in the app.
 */
@Parcelize
data class Appointment(
    val clinic: Clinic?,
    val createdAt: AppDateTime?,
    val discountPercent: Int?,
    val doctor: Doctor?,
    val id: Int?,
    val isCanceled: Boolean,
    val isDouble: Boolean,
    val points: Int?,
    val price: String?,
    val priceOld: String?,
    val promotion: IdWithName?,
    val repeatClinicSign: Boolean,
    val repeatDoctorSign: Boolean,
    val service: AppointmentService?,
    val targetTime: AppDateTime?,
    val isActual: Boolean?,
    val patientFullName: String?,
    val isDoctorAppointment: Boolean?,
    val rtaId: String?,
    val patient: AppointmentPatient?,
    val isRtaSign: Boolean,
    val isBtnSign: Boolean,
    val isCallSign: Boolean,
    val isAppSign: Boolean,
    val isAppointment: Boolean,
    val filesTotal: Int,
    val notesTotal: Int,
    val note: String?,
    val files: List<Document>,
    val status: AppointmentStatus?,
    val canBeCancelled: Boolean,
    val polyclinicInfo: PolyclinicInfo?,
    val isAnalysis: Boolean,
    val isProcessedAi: Boolean,
) : Parcelable {

    /**
     * A request (order) that the clinic has not yet turned into an appointment: its time is only
     * the wished one, so screens hide its date row.
     */
    val isHiddenOrder: Boolean
        get() = !isAppointment

    /**
     * How the booking was made, as analytics names it; null when no sign flag is set.
     */
    val analyticsType: AppointmentAnalyticsType?
        get() = when {
            isRtaSign -> AppointmentAnalyticsType.RTA
            isBtnSign -> AppointmentAnalyticsType.BUTTON
            isCallSign -> AppointmentAnalyticsType.CALL
            else -> null
        }

    /**
     * True once the booking is an appointment rather than a request.
     */
    val notRequest: Boolean
        get() = isAppointment

    /** The patient's name shown on the appointment card. */
    val patientName: String?
        get() = patientFullName

    /** The clinic has confirmed the appointment. */
    val isConfirmed: Boolean
        get() = status?.code == AppointmentStatusCode.CONFIRMED

    /** The booking can be made again from the card: the doctor or the clinic allows it. */
    val isRepeatable: Boolean
        get() = repeatDoctorSign || repeatClinicSign

    /** The appointment is at the patient's own polyclinic. */
    fun hasPatientPolyclinic(): Boolean = polyclinicInfo != null
}
