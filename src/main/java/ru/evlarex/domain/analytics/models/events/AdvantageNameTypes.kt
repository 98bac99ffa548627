/*
 * Enum pairing each advantage kind with the lowercase string held in value.
 */
package ru.evlarex.domain.analytics.models.events

enum class AdvantageNameTypes(val value: String) {
    RT("rt"),
    PRICES("prices"),
    RESPONSES("responses")
}
