/*
 * Fixed date choices, each paired with a lowercase string value.
 */
package ru.evlarex.domain.search.model

enum class DateOptions(val value: String) {
    TODAY("today"),
    TOMORROW("tomorrow"),
    AFTER_TOMORROW("after_tomorrow"),
    WEEKENDS("weekends"),
}
