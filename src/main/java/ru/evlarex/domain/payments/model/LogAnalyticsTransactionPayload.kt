/*
 * Carries the single uuid of a transaction sent for analytics logging.
 */
package ru.evlarex.domain.payments.model

public data class LogAnalyticsTransactionPayload(
    public val uuid: String
)
