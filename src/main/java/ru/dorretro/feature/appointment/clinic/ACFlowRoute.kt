/*
 * Lists the destinations of the appointment flow, and the flow state's navigateTo takes these
 * values.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.compose.runtime.Immutable

/**
 * Tells Compose that values of this type are stable, so it can skip recomposing when a route
 * argument is unchanged.
 */
@Immutable
enum class ACFlowRoute {
    ChooseClinic,
    ChooseDoctor,
    PatientContacts,
    SelectService,
    PostponeConfirmation,
    RescheduleError,
    ServicePrepareShortInfo,
    BtnSuccess,
    RtaSuccess,
    ServicePrepareFullInfo,
    DecodeAnalysis,
    SuggestAddPatient,
    SuggestFirstAppointmentPoints,
    AppointmentNotification,
    SuggestReferralProgram,
}
