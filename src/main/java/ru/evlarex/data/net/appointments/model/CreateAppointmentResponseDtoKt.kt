package ru.evlarex.data.net.appointments.model

import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.PatientContactsPayload

/**
 * A null dto (the receiver) yields a response whose server fields are all null, while contactsPayload is always
 * passed through. The id, prepareServiceInfo and prepareServiceInfoShort fields are not copied
 * into the result.
 */
@Suppress("ktlint:standard:filename")
internal fun CreateAppointmentResponseDto?.toCreateAppointmentResponse(contactsPayload: PatientContactsPayload): CreateAppointmentResponse =
  CreateAppointmentResponse(
    points = this?.points,
    pointsReceived = this?.pointsReceived,
    suggestSavePatient = this?.suggestSavePatient,
    callbackFromText = this?.callbackFromText,
    callbackTimeText = this?.callbackTimeText,
    patientContactsPayload = contactsPayload,
    suggestRecommendations = this?.suggestRecommendations,
    recommendationServiceId = this?.recommendationServiceId,
    isReadOnlyRta = this?.isReadOnlyRta,
    isAutoCall = this?.isAutoCall,
    isAnalysis = this?.isAnalysis,
  )
