/*
 * Hides one recommendation for its patient through the data source, then posts refresh events for
 * the profile tab, the home recommendations and the subscription recommendations, and only then
 * emits a single success result.
 */
package ru.evlarex.domain.recommendation.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.recommendation.HideRecommendationUseCase
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.recommendation.model.HideRecommendationPayload
import ru.evlarex.domain.recommendation.model.Recommendation

internal class HideRecommendationUseCaseImpl(
    private val recommendationsDataSource: RecommendationsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : HideRecommendationUseCase, FlowUseCaseImpl<Recommendation, Unit>() {
    /**
     * The flow is cold, so nothing is hidden until it is collected, and each new collection
     * repeats the hide call and the events.
     */
    override fun createFlow(param: Recommendation): Flow<Result<Unit>> = flow {
        // A recommendation whose patientId is null throws a NullPointerException here, before the
        // data source is called, so no events or result follow.
        recommendationsDataSource.hideRecommendation(
            payload = HideRecommendationPayload(
                recommendationId = param.id,
                patientId = param.patientId!!
            )
        )

        // The events are posted only after the hide call returns, so screens that refresh on them
        // read the new state; if hiding throws, no event is sent.
        createAppEventsUseCase.createEvents(
            events = *arrayOf(
                AppEvent.ProfileTabUpdate,
                AppEvent.Home.RecommendationsUpdate,
                AppEvent.SubscriptionRecommendationsUpdate
            )
        )

        emit(value = Result.success(value = Unit))
    }
}
