/*
 * Plugs recommendations into the shared timer action, running the given flow use case in the given
 * scope.
 */
package ru.evlarex.domain.recommendation.usecaseimpl

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.TimerActionImpl
import ru.evlarex.domain.recommendation.HideRecommendationAction
import ru.evlarex.domain.recommendation.model.Recommendation

class HideRecommendationActionImpl(
    scope: CoroutineScope,
    flowUseCase: FlowUseCase<Recommendation, *>,
) : HideRecommendationAction,
    TimerActionImpl<Recommendation, Recommendation>(scope, flowUseCase) {
    /**
     * The recommendation itself is the use case parameter, so no conversion happens.
     */
    override fun toUseCaseParams(item: Recommendation): Recommendation = item
}
