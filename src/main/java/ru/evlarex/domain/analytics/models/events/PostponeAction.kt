/*
 * Pairs the two steps of changing a time, start and submit, with the strings sent to analytics.
 */
package ru.evlarex.domain.analytics.models.events

public enum class PostponeAction(public val value: String) {
    START("change_time_start"),
    SUBMIT("change_time_submit"),
}
