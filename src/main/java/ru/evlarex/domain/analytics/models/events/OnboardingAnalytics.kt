/*
 * Builds "onboarding" analytics events, sent to every analytics system, for screen views,
 * completed steps and psych-state answers. Each factory copies the onboarding's analytic name, the
 * AppsFlyer attribution fields and the first-install timeout from OnboardingAnalyticsPayload into
 * the map. When appsFlyerSource is null, all seven attribution keys stay in the map with null
 * values. The file also defines start-flow values and a completed-step label that holds either a
 * custom title or a position.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload

/**
 * Accepts nullable values, so optional screen details and missing attribution are sent as null
 * entries and not left out.
 */
public class OnboardingAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
  name = "onboarding",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
) {
    /**
     * This enum is nested in OnboardingAnalytics, so it is a different type from the StartFlow in
     * ru.evlarex.domain.analytics.models that PatientInfoAnalytics and PreBookingAnalytics import.
     * value is the string written to analytics.
     */
    public enum class StartFlow(public val value: String) {
        MOBILE_ID("mobile_id"),
        PHONE("phone"),
    }

    public companion object {
        /**
         * eventLabel names the viewed screen. explainingScreen and screenVersion default to null,
         * and the keys are still sent then, with null values.
         */
        public fun viewOnboarding(
            eventLabel: String,
            onboarding: OnboardingAnalyticsPayload,
            explainingScreen: String? = null,
            screenVersion: String? = null,
        ): OnboardingAnalytics {
            // Each attribution key reads appsFlyerSource on its own through a safe call. With no
            // source, media_source and all af_ fields become null, while onboarding_title and
            // af_timeout_first_install are still filled.
            val parameters = mapOf(
                "eventaction" to "view",
                "eventlabel" to eventLabel,
                "explaining_screen" to explainingScreen,
                "onboarding_title" to onboarding.analyticName,
                "media_source" to onboarding.appsFlyerSource?.source,
                "af_campaign" to onboarding.appsFlyerSource?.afCampaign,
                "af_adset" to onboarding.appsFlyerSource?.afAdset,
                "af_ad" to onboarding.appsFlyerSource?.afAd,
                "af_sub1" to onboarding.appsFlyerSource?.afSub1,
                "af_sub2" to onboarding.appsFlyerSource?.afSub2,
                "af_sub3" to onboarding.appsFlyerSource?.afSub3,
                "screen_version" to screenVersion,
                "af_timeout_first_install" to onboarding.appsflyerTimeout,
            )

            return OnboardingAnalytics(parameters)
        }

        /**
         * Has the same keys as viewOnboarding plus answer, which defaults to null when the step
         * has no answer.
         */
        public fun stepCompleted(
            onboarding: OnboardingAnalyticsPayload,
            eventLabel: String,
            explainingScreen: String? = null,
            answer: String? = null,
            screenVersion: String? = null,
        ): OnboardingAnalytics {
            val parameters = mapOf(
                "eventaction" to "step_completed",
                "eventlabel" to eventLabel,
                "onboarding_title" to onboarding.analyticName,
                "explaining_screen" to explainingScreen,
                "answer" to answer,
                "media_source" to onboarding.appsFlyerSource?.source,
                "af_campaign" to onboarding.appsFlyerSource?.afCampaign,
                "af_adset" to onboarding.appsFlyerSource?.afAdset,
                "af_ad" to onboarding.appsFlyerSource?.afAd,
                "af_sub1" to onboarding.appsFlyerSource?.afSub1,
                "af_sub2" to onboarding.appsFlyerSource?.afSub2,
                "af_sub3" to onboarding.appsFlyerSource?.afSub3,
                "screen_version" to screenVersion,
                "af_timeout_first_install" to onboarding.appsflyerTimeout,
            )

            return OnboardingAnalytics(parameters)
        }

        /**
         * The answer to the psych-symptoms question, with the same attribution fields as
         * stepCompleted.
         */
        public fun psychState(
            answer: String?,
            onboarding: OnboardingAnalyticsPayload,
            eventLabel: String,
            explaining: String? = null,
        ): OnboardingAnalytics {
            // Unlike stepCompleted, this map has no screen_version key. The explaining argument is
            // stored under explaining_screen.
            val parameters = mapOf(
                "eventaction" to "psych_state",
                "eventlabel" to eventLabel,
                "onboarding_title" to onboarding.analyticName,
                "explaining_screen" to explaining,
                "answer" to answer,
                "media_source" to onboarding.appsFlyerSource?.source,
                "af_campaign" to onboarding.appsFlyerSource?.afCampaign,
                "af_adset" to onboarding.appsFlyerSource?.afAdset,
                "af_ad" to onboarding.appsFlyerSource?.afAd,
                "af_sub1" to onboarding.appsFlyerSource?.afSub1,
                "af_sub2" to onboarding.appsFlyerSource?.afSub2,
                "af_sub3" to onboarding.appsFlyerSource?.afSub3,
                "af_timeout_first_install" to onboarding.appsflyerTimeout,
            )

            return OnboardingAnalytics(parameters)
        }
    }

    /**
     * value exposes the wrapped title or position as Any?. For example, Basic(3) gives 3, and
     * Basic(null) gives null.
     */
    public sealed class CompletedEventLabel(public open val value: Any?) {
        public data class Custom(val title: String) : CompletedEventLabel(title)

        public data class Basic(val position: Int?) : CompletedEventLabel(position)
    }

    public class Constants
}
