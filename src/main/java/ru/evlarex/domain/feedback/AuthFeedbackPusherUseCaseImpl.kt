/*
 * Wraps the data source's Pusher authentication call in a cold flow that emits a single successful
 * Result carrying the returned string.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PusherAuthRequest

/**
 * Default implementation that delegates Pusher authentication to [dataSource].
 */
public class AuthFeedbackPusherUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<PusherAuthRequest, String>(), AuthFeedbackPusherUseCase {

  override fun createFlow(param: PusherAuthRequest): Flow<Result<String>> {
    // Because flow is cold, authPusher runs only when the flow is collected, and again on every
    // new collection.
    return flow {
      emit(Result.success(dataSource.authPusher(param)))
    }
  }
}
