package ru.evlarex.domain.analytics.systems

/**
 * One analytics backend; events and user properties go to whichever system type reports.
 */
public interface AnalyticsSystem {
    public fun logEvent(
        name: String,
        data: Map<String, Any?>
    )

    /**
     * Sets a single property given as a name and value pair.
     */
    public fun setUserProperty(property: Pair<String, Any?>)

    public fun setUserProperties(properties: Map<String, Any?>)

    public val type: AnalyticsSystemType?
}
