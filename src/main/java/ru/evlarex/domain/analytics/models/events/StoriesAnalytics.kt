/*
 * Builds the stories event for a tap on a story's more-info action, for every AnalyticsSystemType
 * entry.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class StoriesAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "stories",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object {
        /**
         * eventlabel carries the info id after positiveOrNull rather than text, and flow is always
         * content. startFlow is required, yet NONE still puts null under start_flow.
         */
        fun fromMoreInfoTap(
            infoId: Int?,
            isForced: Boolean?,
            isAutoOpen: Boolean?,
            startFlow: StoriesStartFlow
        ) = StoriesAnalytics(
            parameters = mapOf(
                "eventaction" to "more_info_tap",
                "eventlabel" to infoId.positiveOrNull(),
                "flow" to "content",
                "is_forced" to isForced,
                "is_auto_open" to isAutoOpen,
                "start_flow" to startFlow.value
            )
        )
    }
}
