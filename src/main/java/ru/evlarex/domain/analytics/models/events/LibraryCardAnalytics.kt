/*
 * Builds "library_card" events for every analytics system, and the single factory turns a card URL
 * and optional LibraryCardParams into an open event.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsLibraryCardHelper
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

public class LibraryCardAnalytics(
  params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "library_card",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = params,
  ) {
  public companion object {
    /**
     * eventlabel carries the URL and flow is fixed to "content". When additionalParams is null,
     * active_screen becomes null, resolveCardType receives a null card type along with the URL,
     * and card_position comes from incrementOrNull(null).
     */
    public fun open(url: String, additionalParams: LibraryCardParams?):
        LibraryCardAnalytics = LibraryCardAnalytics(params = mapOf("eventaction" to "open",
        "eventlabel" to url,
        "flow" to "content",
        "active_screen" to additionalParams?.activeScreenType?.value,
        "card_type" to
        AnalyticsLibraryCardHelper.resolveCardType(additionalParams?.cardType, url),
        "card_position" to incrementOrNull(additionalParams?.cardPosition))
    )
  }
}
