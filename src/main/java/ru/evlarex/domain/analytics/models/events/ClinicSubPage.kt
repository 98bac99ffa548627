/*
 * Lists the clinic sub-pages, each paired with its lowercase string in value.
 */
package ru.evlarex.domain.analytics.models.events

internal enum class ClinicSubPage(val value: String) {
    INFO("info"),
    PRICES("prices"),
    PROMOS("promos"),
    DOCTORS("doctors"),
    RESPONSES("responses")
}
