/*
 * Four feedback status values; declaration order fixes ordinals, PROVED 0 to PENDING 3.
 */
package ru.evlarex.domain.userfeedback.model

enum class FeedbackStatus {
    PROVED,
    NO_RATE,
    NO_RELEVATION,
    PENDING
}
