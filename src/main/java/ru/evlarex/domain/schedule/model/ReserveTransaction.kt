/*
 * Result of a slot reservation, carrying just its transaction id.
 */
package ru.evlarex.domain.schedule.model

data class ReserveTransaction(
    val transactionId: String,
)
