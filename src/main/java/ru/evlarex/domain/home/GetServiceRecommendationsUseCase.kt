/*
 * Declares a parameterless flow of results that carries service recommendation data.
 */
package ru.evlarex.domain.home

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.home.model.ServiceRecommendationsData

interface GetServiceRecommendationsUseCase : FlowUseCase<Unit, ServiceRecommendationsData>
