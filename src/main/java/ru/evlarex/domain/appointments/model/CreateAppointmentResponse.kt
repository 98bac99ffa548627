/*
 * A Parcelable result of creating an appointment. @Parcelize generates its parcel code, so it can
 * travel in a Bundle.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only patientContactsPayload is non-null; the other fields may be absent.
 */
@Parcelize
data class CreateAppointmentResponse(
    val points: Int?,
    val pointsReceived: Int?,
    val suggestSavePatient: Boolean?,
    val callbackTimeText: String?,
    val callbackFromText: String?,
    val patientContactsPayload: PatientContactsPayload,
    val suggestRecommendations: Boolean?,
    val recommendationServiceId: Int?,
    val isReadOnlyRta: Boolean?,
    val isAutoCall: Boolean?,
    val isAnalysis: Boolean?,
) : Parcelable
