package ru.evlarex.domain.appointments.model

/**
 * A call to a clinic opened from the app; [callOpenId] identifies it in the later feedback.
 */
data class CallOpen(
    val callOpenId: Long?,
)
