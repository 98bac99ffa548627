/*
 * Builds subscription_banner analytics events, each aimed at every AnalyticsSystemType entry,
 * through companion factories that fill a parameter map with buildMap. A plain banner click
 * records only the action, label and banner name. The selection factories also flatten sort,
 * filter, sharing and card-count data into single map values. The two selection factories write
 * identical keys and differ only in eventaction, so a key added to one must be added to the other.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.TimeOptions

public class SubscriptionBannerAnalytics public constructor(
  parameters: Map<String, Any?>,
) : AnalyticsEvent(
  name = "subscription_banner",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
) {
  public companion object {
    /**
     * The caller supplies the label, and a null bannerName still leaves the banner_name key in the
     * map with a null value.
     */
    public fun createBannerClick(label: String, bannerName: String?): SubscriptionBannerAnalytics {
      return SubscriptionBannerAnalytics(
        buildMap {
          this["eventaction"] = "click"
          this["eventlabel"]  = label

          this["banner_name"] = bannerName
        }
      )
    }

    public fun createSelectionClick(
      bannerName: String?,
      bannerSize: AnalyticsBannerSize,
      selectionId: Int?,
      sortOptions: SortOptions,
      shareLink: String?,
      shareLinkTitle: String?,
      timeFilters: Set<TimeOptions>?,
      rtFilter: Boolean?,
      geoFilters: Set<String>?,
      geoExtraFilters: Set<String>?,
      dateFilters: Set<DateOptions>?,
      cardsCounter: Int?,
      cardsFar: Int?,
      isPromoInApp: Boolean,
    ): SubscriptionBannerAnalytics {
      return SubscriptionBannerAnalytics(
        buildMap {
          this["eventaction"] = "click"
          this["eventlabel"]  = "selection"

          this["banner_name"]          = bannerName
          this["banner_size"]          = bannerSize.value

          this["selection_id"]         = selectionId
          // The sort choice is stored as the value of the AnalyticsSelectionSortedType derived
          // from it, not as the SortOptions itself.
          this["selection_sorted_type"] = AnalyticsSelectionSortedType.fromSortOptions(sortOptions).value
          this["share_link"]           = shareLink
          this["share_link_title"]     = shareLinkTitle
          // When timeFilters is null, the safe call yields null and the nullable toString gives
          // the text null; an empty set gives [] and two values give [x, y].
          this["selection_time_filter"] = timeFilters?.map { it.value }.toString()
          this["selection_rt_filter"]  = EnablingStateSource.fromBooleanOrOff(rtFilter).value
          // Null geo sets count as empty and the union drops duplicates, so {a} with extra {a, b}
          // gives [a, b], and two nulls give [] rather than null.
          this["selection_geo_filter"] = ((geoFilters ?: setOf()) + (geoExtraFilters ?: setOf())).toString()
          // This follows the same null-versus-empty rule as the time filter, so a null set becomes
          // the text null.
          this["selection_date_filter"] = dateFilters?.map { it.value }.toString()
          this["selection_cards_counter"]   = cardsCounter
          this["selection_cards_far"]   = cardsFar

          this["is_promoinapp"] = isPromoInApp
        }
      )
    }

    public fun createSelectionShow(
      bannerName: String?,
      bannerSize: AnalyticsBannerSize,
      selectionId: Int?,
      sortOptions: SortOptions,
      shareLink: String?,
      shareLinkTitle: String?,
      timeFilters: Set<TimeOptions>?,
      rtFilter: Boolean?,
      geoFilters: Set<String>?,
      geoExtraFilters: Set<String>?,
      dateFilters: Set<DateOptions>?,
      cardsCounter: Int?,
      cardsFar: Int?,
      isPromoInApp: Boolean,
    ): SubscriptionBannerAnalytics {
      return SubscriptionBannerAnalytics(
        buildMap {
          // Only this value differs from createSelectionClick; every other key and conversion
          // matches it.
          this["eventaction"] = "show"
          this["eventlabel"]  = "selection"

          this["banner_name"]          = bannerName
          this["banner_size"]          = bannerSize.value

          this["selection_id"]         = selectionId
          this["selection_sorted_type"] = AnalyticsSelectionSortedType.fromSortOptions(sortOptions).value
          this["share_link"]           = shareLink
          this["share_link_title"]     = shareLinkTitle
          this["selection_time_filter"] = timeFilters?.map { it.value }.toString()
          this["selection_rt_filter"]  = EnablingStateSource.fromBooleanOrOff(rtFilter).value
          this["selection_geo_filter"] = ((geoFilters ?: setOf()) + (geoExtraFilters ?: setOf())).toString()
          this["selection_date_filter"] = dateFilters?.map { it.value }.toString()
          this["selection_cards_counter"]   = cardsCounter
          this["selection_cards_far"]   = cardsFar

          this["is_promoinapp"] = isPromoInApp
        }
      )
    }
  }
}
