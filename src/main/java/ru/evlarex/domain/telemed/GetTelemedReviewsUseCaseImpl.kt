package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionReview

class GetTelemedReviewsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, List<SubscriptionReview>>(), GetTelemedReviewsUseCase {

    override fun createFlow(param: Unit): Flow<Result<List<SubscriptionReview>>> = flow {
        emit(Result.success(dataSource.getReviews()))
    }
}
