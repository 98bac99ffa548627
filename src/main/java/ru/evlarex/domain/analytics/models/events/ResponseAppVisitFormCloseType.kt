/*
 * Ways a visit response form can be closed, each with its sent string.
 */
package ru.evlarex.domain.analytics.models.events

internal enum class ResponseAppVisitFormCloseType(val value: String) {
    CROSS("cross"),
    ARROW("arrow"),
    OUT_OF_FORM("out_of_form")
}
