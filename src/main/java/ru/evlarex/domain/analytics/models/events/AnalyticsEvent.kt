/*
 * Base for analytics events: a name, the intended systems and nullable parameters, plus a
 * multi-line toString for debugging.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

abstract class AnalyticsEvent(
    val name: String,
    val analyticTypes: List<AnalyticsSystemType>,
    val parameters: Map<String, Any?>,
) {
    override fun toString(): String {
        val analyticsString = analyticTypes.joinToString { it.name }
        // Each parameter becomes a tab-indented "key: value" line, and null values print as
        // "null".
        val paramsString = parameters.entries.joinToString(
            separator = System.lineSeparator() + "\t",
            prefix = "\t",
            transform = { entry -> "${entry.key}: ${entry.value}" },
        )

        return "\nname: $name\nintended analytics: $analyticsString\ndata: \n$paramsString"
    }
}
