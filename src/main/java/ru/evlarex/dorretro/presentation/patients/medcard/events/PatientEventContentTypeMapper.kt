/*
 * Maps each event UI model variant to its PatientEventsContentType, so the lazy list can reuse
 * item compositions per kind of event.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

internal fun (PatientEventUiModel).contentType(): Any? {
  return when (this) {
    is PatientEventUiModel.SectionDateHeader -> PatientEventsContentType.DateHeader

    is PatientEventUiModel.Reception -> PatientEventsContentType.ReceptionEvent

    is PatientEventUiModel.TelemedConversation -> PatientEventsContentType.TelemedConsultationEvent
  }
}
