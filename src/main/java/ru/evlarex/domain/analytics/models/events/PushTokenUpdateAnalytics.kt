/*
 * Builds the "push_token_update" event. It is sent only to the systems returned by
 * AnalyticsSystemType.getSystemsForAmplitude and carries a single label.
 */
package ru.evlarex.domain.analytics.models.events

import java.util.Collections.singletonMap
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class PushTokenUpdateAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {

    internal companion object {

        /**
         * singletonMap yields an immutable one-entry map. For example, isAppOpen true stores
         * "app_open" and false stores "background" under "eventlabel".
         */
        fun create(isAppOpen: Boolean): PushTokenUpdateAnalytics =
            PushTokenUpdateAnalytics(
                name = "push_token_update",
                analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
                parameters = singletonMap(
                    "eventlabel",
                    if (isAppOpen) "app_open" else "background"
                ),
            )
    }
}
