/*
 * Parameterless flow use case that produces a list of GroupRecommendation items.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.GroupRecommendation

interface GetRecommendationsUseCase : FlowUseCase<Unit, List<GroupRecommendation>>
