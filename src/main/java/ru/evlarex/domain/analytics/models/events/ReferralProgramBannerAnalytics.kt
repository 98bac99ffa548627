/*
 * Builds "referral_program_banner" click and show events for every entry of AnalyticsSystemType.
 * Both factories store the caller's label and the banner size's value string. Only clicks record
 * where the banner sat, and that position is passed through incrementOrNull.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class ReferralProgramBannerAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("referral_program_banner", AnalyticsSystemType.entries, parameters) {

    companion object {

        /**
         * The "block_position" key is always present. A null blockPosition goes through
         * incrementOrNull like any other value.
         */
        fun createClick(
            eventLabel: String,
            bannerSize: AnalyticsBannerSize,
            blockPosition: Int?
        ) = ReferralProgramBannerAnalytics(
            mapOf(
                "eventaction" to "click",
                "eventlabel" to eventLabel,
                "block_position" to blockPosition.incrementOrNull(),
                "banner_size" to bannerSize.value
            )
        )

        /**
         * Has no "block_position" key at all, so shows never carry a position.
         */
        fun createShow(
            eventLabel: String,
            bannerSize: AnalyticsBannerSize
        ) = ReferralProgramBannerAnalytics(
            mapOf(
                "eventaction" to "show",
                "eventlabel" to eventLabel,
                "banner_size" to bannerSize.value
            )
        )
    }
}
