/*
 * Streams the support unread counts: one load when collection starts, then a reload on each
 * matching app event.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.feedback.model.FeedbackUnreadMessagesData

class GetFeedbackUnreadMessagesUseCaseImpl(
  private val dataSource: FeedbackDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<AppEvent.FeedbackUnreadMessages, FeedbackUnreadMessagesData>(), GetFeedbackUnreadMessagesUseCase {
  /**
   * Loads the unread counts at once, then again every time the given event is sent.
   */
  override fun createFlow(param: AppEvent.FeedbackUnreadMessages): Flow<Result<FeedbackUnreadMessagesData>> {
    // The flow is cold, so every collector makes its own first load and its own event
    // subscription.
    return flow {
      emit(Result.success(dataSource.getUnreadMessages()))
      // The event subscription starts only after the first load returns. Each event equal to
      // param, such as Profile, starts a fresh load, and all other events are dropped.
      emitAll(
        getAppEventsUseCase()
          .filter { it == param }
          .map { Result.success(dataSource.getUnreadMessages()) }
      )
    }
  }
}
