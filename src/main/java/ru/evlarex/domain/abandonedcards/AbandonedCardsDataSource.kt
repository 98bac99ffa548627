/*
 * Suspending source that returns the list of abandoned cards for a given set of parameters.
 */
package ru.evlarex.domain.abandonedcards

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams

interface AbandonedCardsDataSource {
  suspend fun getAbandonedCards(params: GetAbandonedCardsParams): List<AbandonedCard>
}
