/*
 * Makes a mediator for each appeal uuid and exposes the state of its first page.
 */
package ru.evlarex.data.net.feedback

import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.paging.PagingInitialPageState

interface FeedbackMessagesRemoteMediatorFactory {
  fun create(uuid: String): FeedbackMessagesRemoteMediator
  val pageState: StateFlow<PagingInitialPageState>
}
