/*
 * Names the screens of the appointment flow. Navigation code uses the enum names as route strings,
 * for example ADFlowRoute.PatientContacts.name.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.compose.runtime.Immutable

@Immutable
enum class ADFlowRoute {
    ChooseWorkplace,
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
