/*
 * Four answers the feedback sheet reports through its fragment result.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

enum class CallFeedbackEvent {
    NO_CASE,
    YES_CASE,
    DISMISS_CASE,
    PHONE_NOT_TAKEN,
}
