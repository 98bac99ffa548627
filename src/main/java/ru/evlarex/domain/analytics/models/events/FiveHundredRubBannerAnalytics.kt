/*
 * Builds "500_rub_banner" events for every analytics system through two companion factories, one
 * for show and one for click. Both record eventlabel, banner_size taken from
 * AnalyticsBannerSize.value, and banner_name, which may be null. Only click events add
 * block_position.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class FiveHundredRubBannerAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "500_rub_banner",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object {
    public fun showBanner(
      eventLabel: String,
      bannerSize: AnalyticsBannerSize,
      bannerName: String?,
    ): FiveHundredRubBannerAnalytics = FiveHundredRubBannerAnalytics(
        params = mapOf("eventaction" to "show",
        "eventlabel" to eventLabel,
        "banner_size" to bannerSize.value,
        "banner_name" to bannerName)
    )

    /**
     * blockPosition is passed through incrementOrNull rather than stored raw, and a null position
     * is accepted.
     */
    public fun clickBanner(
      eventLabel: String,
      bannerSize: AnalyticsBannerSize,
      bannerName: String?,
      blockPosition: Int?,
    ): FiveHundredRubBannerAnalytics = FiveHundredRubBannerAnalytics(
        params = mapOf("eventaction" to "click",
        "eventlabel" to eventLabel,
        "block_position" to incrementOrNull(blockPosition),
        "banner_size" to bannerSize.value,
        "banner_name" to bannerName)
    )
  }
}
