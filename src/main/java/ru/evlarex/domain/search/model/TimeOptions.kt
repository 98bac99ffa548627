/*
 * Two time-of-day choices, each holding its lowercase string in value.
 */
package ru.evlarex.domain.search.model

enum class TimeOptions(val value: String) {
    MORNING("morning"),
    EVENING("evening")
}
