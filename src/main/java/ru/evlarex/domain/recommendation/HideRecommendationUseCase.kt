/*
 * Flow use case that takes a Recommendation and yields Unit as its output.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.Recommendation

interface HideRecommendationUseCase : FlowUseCase<Recommendation, Unit>
