/*
 * Lists three outcome values: SENT, FAIL and DISMISS.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

enum class CallFeedbackAnswerNo {
    SENT,
    FAIL,
    DISMISS,
}
