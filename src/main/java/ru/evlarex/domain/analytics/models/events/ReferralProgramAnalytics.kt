/*
 * Builds "referral_program_screen" events for every entry of AnalyticsSystemType, with one factory
 * per user action. Each factory fixes "eventaction" and usually "eventlabel", and it records where
 * the flow started from the StartFlow's value.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class ReferralProgramAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("referral_program_screen", AnalyticsSystemType.entries, parameters) {

    companion object {

        /**
         * A click on the share button, distinct from the "share" actions below, which use label
         * "share_button" here.
         */
        fun createShareButtonClick(startFlow: StartFlow) = ReferralProgramAnalytics(
            mapOf(
                "eventaction" to "click",
                "eventlabel" to "share_button",
                "start_flow" to startFlow.value
            )
        )

        /**
         * Shares with action "share" and label "link". Only the label tells this apart from
         * createShareButton.
         */
        fun createShareLink(startFlow: StartFlow) = ReferralProgramAnalytics(
            mapOf(
                "eventaction" to "share",
                "eventlabel" to "link",
                "start_flow" to startFlow.value
            )
        )

        /**
         * Unlike the other factories, this one puts the start flow's value under "eventlabel", and
         * there is no "start_flow" key.
         */
        fun createOpen(startFlow: StartFlow) = ReferralProgramAnalytics(
            mapOf(
                "eventaction" to "open",
                "eventlabel" to startFlow.value
            )
        )

        /**
         * Has no "eventlabel" key, only the action and the start flow.
         */
        fun createRulesOpen(startFlow: StartFlow) = ReferralProgramAnalytics(
            mapOf(
                "eventaction" to "rules_open",
                "start_flow" to startFlow.value
            )
        )

        /**
         * Same action as createShareLink, but with the label "button".
         */
        fun createShareButton(startFlow: StartFlow) = ReferralProgramAnalytics(
            mapOf(
                "eventaction" to "share",
                "eventlabel" to "button",
                "start_flow" to startFlow.value
            )
        )
    }
}
