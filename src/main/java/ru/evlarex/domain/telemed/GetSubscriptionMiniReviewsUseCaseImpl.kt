/*
 * Turns the data source's mini reviews into a flow of Result values, wrapping every value it
 * fetches as a success.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews

class GetSubscriptionMiniReviewsUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionMiniReviews>(),
    GetSubscriptionMiniReviewsUseCase {
  override fun createFlow(param: Unit): Flow<Result<SubscriptionMiniReviews>> {
    return flow {
      // The fetch runs on each collection, not once; a throw from getMiniReviews leaves the flow
      // unwrapped.
      emit(Result.success(dataSource.getMiniReviews()))
    }
  }
}
