/*
 * Declares a parameterless flow of results that carries subscription recommendation data.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData

interface GetSubscriptionRecommendationsUseCase :
  FlowUseCase<Unit, SubscriptionRecommendationsData>
