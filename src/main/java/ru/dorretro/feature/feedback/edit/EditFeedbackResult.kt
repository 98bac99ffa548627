/*
 * Outcome returned to the caller; CANCELED is also the fallback when no result is read.
 */
package ru.dorretro.feature.feedback.edit

enum class EditFeedbackResult {

    CANCELED,
    CHANGED,
    FORCE_CLOSED,
}
