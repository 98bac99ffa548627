/*
 * Kinds of response card, each mapped to the string sent for it.
 */
package ru.evlarex.domain.analytics.models.events

internal enum class ResponseCardType(val value: String) {
    CLINIC("clinic"),
    DOCTOR("doctor"),
    RANDOM("random")
}
