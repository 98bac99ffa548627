/*
 * Builds the "abandoned_card" click event from an AbandonedCard and sends it to every analytics
 * system; its label comes from the card's type, and the counter is passed through unchanged.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AbandonedCardAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
    companion object {
        fun fromAbandonedCard(
            card: AbandonedCard,
            abandonedCardsCounter: Int?
        ): AbandonedCardAnalytics {
            // A card with no type gives a null label, which stays in the map as a null value
            // rather than being dropped.
            val eventLabel = card.type?.analyticsName
            return AbandonedCardAnalytics(
                name = "abandoned_card",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf(
                    "eventaction" to "click",
                    "eventlabel" to eventLabel,
                    "abandoned_cards_counter" to abandonedCardsCounter,
                ),
            )
        }
    }
}
