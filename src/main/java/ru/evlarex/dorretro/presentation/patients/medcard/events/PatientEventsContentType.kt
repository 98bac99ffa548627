package ru.evlarex.dorretro.presentation.patients.medcard.events

/**
 * Content-type tags that distinguish each kind of item in the patient events list.
 */
internal enum class PatientEventsContentType {
    Filters,
    FullScreenProgress,
    FullScreenErrorHandler,
    FullScreenEmpty,
    DateHeader,
    ReceptionEvent,
    TelemedConsultationEvent,
    ConversationPagingProgress,
}
