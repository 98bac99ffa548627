/*
 * Merges three upstream flows (response offers, points and the actual user) into one flow of
 * UserFeedbackData wrapped in Result.success. combine emits nothing until every source has emitted
 * at least once, then emits again with the latest values whenever any source emits.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.userfeedback.FetchResponseOffersUseCase
import ru.evlarex.domain.userfeedback.GetUserFeedbackDataUseCase
import ru.evlarex.domain.userfeedback.model.UserFeedbackData

class GetUserFeedbackDataUseCaseImpl constructor(
    private val fetchResponseOffersUseCase: FetchResponseOffersUseCase, private val getPointsUseCase: GetPointsUseCase, private val getActualUserUseCase: GetActualUserUseCase) :
FlowUseCaseImpl<Unit, UserFeedbackData>(), GetUserFeedbackDataUseCase {
    override fun createFlow(param: Unit): Flow<Result<UserFeedbackData>> {
        val formsFlow = fetchResponseOffersUseCase(Unit).mapResultOrThrow()
        val pointsFlow = getPointsUseCase(Unit).takeMappedFlow()
        // Only changes to responsesFromApp get through, so other user updates do not trigger a new
        // UserFeedbackData.
        val userFlow = getActualUserUseCase(Unit).mapResultOrThrow().distinctUntilChangedBy { it.responsesFromApp }

        // hasResponsesFromApp is true for any positive count: 3 gives true, while 0 gives false.
        return combine(formsFlow, pointsFlow, userFlow) { forms, points, user ->
            Result.success(
                UserFeedbackData(
                    responseOffer = forms,
                    points = points,
                    hasResponsesFromApp = user.responsesFromApp > 0,
                ),
            )
        }
    }
}
