/*
 * Builds mediators that share one page-state flow, so pageState shows the first-page state of
 * whichever mediator refreshed last.
 */
package ru.evlarex.data.net.feedback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.data.db.feedback.chat.FeedbackMessagesDao
import ru.evlarex.domain.feedback.GetFeedbackMessagesUseCase
import ru.evlarex.domain.paging.PagingInitialPageState

class FeedbackMessagesRemoteMediatorFactoryImpl(
  private val feedbackMessagesDao: FeedbackMessagesDao,
  private val getConversationEventsUseCase: GetFeedbackMessagesUseCase
) : FeedbackMessagesRemoteMediatorFactory {

  /**
   * Starts as Loading until some mediator's refresh replaces it.
   */
  private val mutablePageState = MutableStateFlow<PagingInitialPageState>(PagingInitialPageState.Loading)
  override val pageState: StateFlow<PagingInitialPageState> = mutablePageState

  /**
   * Each call creates a new mediator but hands it the same mutable flow, so mediators overwrite
   * each other's state.
   */
  override fun create(uuid: String) = FeedbackMessagesRemoteMediator(
    uuid = uuid,
    feedbackMessagesDao = feedbackMessagesDao,
    getConversationEventsUseCase = getConversationEventsUseCase,
    initialPageStateFlow = mutablePageState
  )
}
