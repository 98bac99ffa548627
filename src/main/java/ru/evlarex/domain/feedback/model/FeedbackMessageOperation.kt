package ru.evlarex.domain.feedback.model

/**
 * A change to a chat message received over the socket, queued until the next batch.
 */
sealed class FeedbackMessageOperation {

    data class Create(val message: FeedbackMessage) : FeedbackMessageOperation()

    data class Update(val message: FeedbackMessage) : FeedbackMessageOperation()
}
