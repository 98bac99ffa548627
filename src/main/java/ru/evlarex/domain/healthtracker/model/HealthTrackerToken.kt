/*
 * Typed wrapper around a token string whose toString returns only the raw value.
 */
package ru.evlarex.domain.healthtracker.model

@JvmInline value class HealthTrackerToken(val value: String) {
    override fun toString(): String = value
}
