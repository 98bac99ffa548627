package ru.evlarex.dorretro.presentation.appointmentdetails

/**
 * Which attach rows the details list shows: the first row attaches a document, the second a
 * receipt; showAnalyticsParams marks the rows as tracked for the attach analytics.
 */
data class AttachDocumentUiState(
    val showAnalyticsParams: Boolean = false,
    val showFirstRow: Boolean = false,
    val showSecondRow: Boolean = false,
)
