/*
 * Enumerates the analytics backends; the companion helpers return fixed two-item lists, each
 * pairing FIREBASE with one other backend.
 */
package ru.evlarex.domain.analytics.systems

public enum class AnalyticsSystemType {
    FIREBASE,
    AMPLITUDE,
    APPSFLYER;

    public companion object {
        public fun getSystemsForAppsFlyer(): List<AnalyticsSystemType> = listOf(FIREBASE, APPSFLYER)

        public fun getSystemsForAmplitude(): List<AnalyticsSystemType> = listOf(FIREBASE, AMPLITUDE)
    }
}
