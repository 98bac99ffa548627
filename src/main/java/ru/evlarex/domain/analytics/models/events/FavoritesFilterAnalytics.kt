/*
 * Builds "favorites_filter" events for every analytics system, and the companion factories cover
 * submitting the filter and ticking a single checkbox.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class FavoritesFilterAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "favorites_filter",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object {
    /**
     * selection_id gets the list's toString form, so ids a and b become the single string "[a,
     * b]", while cards_counter stays an Int.
     */
    public fun submit(cardsCount: Int, filterIds: List<String>):
        FavoritesFilterAnalytics = FavoritesFilterAnalytics(params =
        mapOf("eventaction" to "submit",
        "selection_id" to filterIds.toString(),
        "cards_counter" to cardsCount)
    )

    /**
     * filterId is typed Any and stored as is under selection_id, not turned into a string as
     * submit does.
     */
    public fun choiceCheckbox(filterId: Any): FavoritesFilterAnalytics =
        FavoritesFilterAnalytics(params = mapOf("eventaction" to "choice_checkbox",
        "selection_id" to filterId))
  }
}
