/*
 * fromBoolean turns true into SUBSCRIPTION_ONLY and false into FREE, each with its own string
 * value.
 */
package ru.evlarex.domain.analytics.models

enum class SymptomatorType(val value: String) {
    FREE("free"),
    SUBSCRIPTION_ONLY("subscription_only");

    companion object {
        fun fromBoolean(subscriptionOnly: Boolean): SymptomatorType {
            return if (subscriptionOnly) SUBSCRIPTION_ONLY else FREE
        }
    }
}
