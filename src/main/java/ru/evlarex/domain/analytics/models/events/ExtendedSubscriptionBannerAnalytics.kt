/*
 * Builds "extended_subscription_banner" events aimed at every analytics system, and companion
 * factories fill the parameter map for show, turn-on and click actions. Each factory writes
 * eventaction, start_flow taken from StartFlow.value, banner_name and banner_type. banner_name may
 * be null and is still put into the map as a key with a null value. showBanner and clickBanner
 * take banner_type from the caller, while turnOnBanner fixes it.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class ExtendedSubscriptionBannerAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "extended_subscription_banner",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object {
    public fun showBanner(
      bannerType: String,
      bannerName: String?,
      startFlow: StartFlow,
    ): ExtendedSubscriptionBannerAnalytics = ExtendedSubscriptionBannerAnalytics(
        params = mapOf("eventaction" to "show",
        "start_flow" to startFlow.value,
        "banner_name" to bannerName,
        "banner_type" to bannerType)
    )

    /**
     * Takes no bannerType and always reports "extended_subscription_banner_ab", so turn-on events
     * cannot carry another type.
     */
    public fun turnOnBanner(bannerName: String?, startFlow: StartFlow):
        ExtendedSubscriptionBannerAnalytics = ExtendedSubscriptionBannerAnalytics(params =
        mapOf("eventaction" to "turn_on",
        "start_flow" to startFlow.value,
        "banner_name" to bannerName,
        "banner_type" to "extended_subscription_banner_ab")
    )

    public fun clickBanner(
      bannerType: String,
      bannerName: String?,
      startFlow: StartFlow,
    ): ExtendedSubscriptionBannerAnalytics = ExtendedSubscriptionBannerAnalytics(
        params = mapOf("eventaction" to "click",
        "start_flow" to startFlow.value,
        "banner_name" to bannerName,
        "banner_type" to bannerType)
    )
  }

  /**
   * Inline wrapper around a banner type string, kept apart from the String banner types the
   * factories accept.
   */
  @JvmInline
  public value class BannerType(public val `value`: String) {
    public companion object
  }
}
