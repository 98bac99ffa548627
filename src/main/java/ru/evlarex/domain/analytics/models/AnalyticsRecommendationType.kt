/*
 * Maps three vaccination type strings to vaccination, passes other types through and turns null
 * into an empty string.
 */
package ru.evlarex.domain.analytics.models

object AnalyticsRecommendationType {
    fun normalizeRecommendationType(type: String?): String {
        return when (type) {
            "vaccination-adults",
            "vaccination-child",
            "vaccination-adults+child" -> "vaccination"

            else -> type ?: ""
        }
    }
}
