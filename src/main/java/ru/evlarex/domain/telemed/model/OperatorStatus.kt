package ru.evlarex.domain.telemed.model

/**
 * Whether an operator is at work; NO_INFO when the server did not say.
 */
enum class OperatorStatus {
    ONLINE,
    OFFLINE,
    NO_INFO,
}
