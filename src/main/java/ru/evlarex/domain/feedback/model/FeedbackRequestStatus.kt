/*
 * The state of a support appeal, held in FeedbackRequest.status.
 */
package ru.evlarex.domain.feedback.model

enum class FeedbackRequestStatus {
    OPEN,
    QUEUED,
    CLOSED,
}
