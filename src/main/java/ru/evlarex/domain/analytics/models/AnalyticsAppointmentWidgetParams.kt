/*
 * Holds mutable initial and current alpha and dark flags, all null until set.
 */
package ru.evlarex.domain.analytics.models

data class AnalyticsAppointmentWidgetParams(
    var initialAlpha: Int? = null,
    var initialIsDark: Boolean? = null,

    var alpha: Int? = null,
    var isDark: Boolean? = null,
) {
    companion object
}
