/*
 * Builds "diary_recommendation_banner" events for all analytics systems. The companion has a click
 * factory and a show factory that take the same banner details and produce the same keys. The only
 * difference is the eventaction value, so a new key added to one factory must also be added to the
 * other.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiaryRecommendationBannerAnalytics(map: Map<String, Any?>) : AnalyticsEvent(
    "diary_recommendation_banner", AnalyticsSystemType.entries, map) {

    internal companion object {
        fun createClickEvent(
            bannerName: String?,
            patientNum: Int?,
            startFlow: StartFlow?,
            blockPosition: Int?,
            bannerSize: AnalyticsBannerSize?,
        ): DiaryRecommendationBannerAnalytics {
            // patient_num is sent exactly as given, block_position is passed through
            // incrementOrNull, and start_flow holds the StartFlow value itself rather than its
            // value string. banner_size is null when no size is given.
            val params =
                mapOf(
                    "eventaction" to "click",
                    "banner_name" to bannerName,
                    "patient_num" to patientNum,
                    "start_flow" to startFlow,
                    "block_position" to blockPosition.incrementOrNull,
                    "banner_size" to bannerSize?.value,
                )
            return DiaryRecommendationBannerAnalytics(params)
        }

        /**
         * Mirrors createClickEvent key for key, reporting "show" as the eventaction instead of
         * "click".
         */
        fun createShowEvent(
            bannerName: String?,
            patientNum: Int?,
            startFlow: StartFlow?,
            blockPosition: Int?,
            bannerSize: AnalyticsBannerSize?,
        ): DiaryRecommendationBannerAnalytics {
            val params =
                mapOf(
                    "eventaction" to "show",
                    "banner_name" to bannerName,
                    "patient_num" to patientNum,
                    "start_flow" to startFlow,
                    "block_position" to blockPosition.incrementOrNull,
                    "banner_size" to bannerSize?.value,
                )
            return DiaryRecommendationBannerAnalytics(params)
        }
    }
}
