/*
 * Splits five conversation statuses into two disjoint groups. QUEUED, IN_PROGRESS and OTHER are
 * active, while WAITING_FOR_CONCLUSION and CLOSED are closed.
 */
package ru.evlarex.domain.telemed.model

enum class ConversationStatus {
    QUEUED,
    IN_PROGRESS,
    WAITING_FOR_CONCLUSION,
    CLOSED,
    OTHER;

    val isActive: Boolean
        get() = this in arrayOf(QUEUED, IN_PROGRESS, OTHER)

    val isClosed: Boolean
        get() = this in arrayOf(WAITING_FOR_CONCLUSION, CLOSED)

}
