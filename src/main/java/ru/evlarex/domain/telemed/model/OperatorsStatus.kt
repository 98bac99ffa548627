package ru.evlarex.domain.telemed.model

/**
 * Which operators a request asks for: those at work now or those off shift.
 */
enum class OperatorsStatus {
    ONLINE,
    OFFLINE,
}
