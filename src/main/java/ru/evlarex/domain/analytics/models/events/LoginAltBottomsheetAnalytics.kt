/*
 * Builds the login alternative bottom-sheet event for every analytics system type, with factories
 * for the show and close actions.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class LoginAltBottomsheetAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "login_alt_bottomsheet",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object {

        /**
         * Both factories write the shared models StartFlow as its string value under start_flow,
         * so the two actions differ only in eventaction.
         */
        fun show(startFlow: StartFlow): LoginAltBottomsheetAnalytics {
            return LoginAltBottomsheetAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "start_flow" to startFlow.value
                )
            )
        }

        fun close(startFlow: StartFlow): LoginAltBottomsheetAnalytics {
            return LoginAltBottomsheetAnalytics(
                mapOf(
                    "eventaction" to "close",
                    "start_flow" to startFlow.value
                )
            )
        }
    }
}
