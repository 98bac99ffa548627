package ru.evlarex.data.net.appointments.model

import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.PatientContactsPayload

/**
 * A null dto yields a response whose server fields are all null, while contactsPayload is always
 * passed through. The id, prepareServiceInfo and prepareServiceInfoShort fields are not copied
 * into the result.
 */
@Suppress("ktlint:standard:filename")
internal fun toCreateAppointmentResponse(dto: CreateAppointmentResponseDto?, contactsPayload: PatientContactsPayload): CreateAppointmentResponse =
  CreateAppointmentResponse(
    points = dto?.points,
    pointsReceived = dto?.pointsReceived,
    suggestSavePatient = dto?.suggestSavePatient,
    callbackFromText = dto?.callbackFromText,
    callbackTimeText = dto?.callbackTimeText,
    patientContactsPayload = contactsPayload,
    suggestRecommendations = dto?.suggestRecommendations,
    recommendationServiceId = dto?.recommendationServiceId,
    isReadOnlyRta = dto?.isReadOnlyRta,
    isAutoCall = dto?.isAutoCall,
    isAnalysis = dto?.isAnalysis,
  )
