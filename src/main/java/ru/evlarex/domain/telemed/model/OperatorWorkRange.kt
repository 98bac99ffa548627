package ru.evlarex.domain.telemed.model

/**
 * One shift of a working day, times as the server writes them.
 */
data class OperatorWorkRange(
    val start: String,
    val end: String,
)
