/*
 * Flow-based use case contract that takes abandoned-card parameters and produces lists of
 * abandoned cards.
 */
package ru.evlarex.domain.abandonedcards

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams

interface GetAbandonedCardsUseCase : FlowUseCase<GetAbandonedCardsParams, List<AbandonedCard>>
