/*
 * Clears locally stored feedback messages through the data source when the returned flow is
 * collected, then emits a single success.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

/**
 * Default implementation that instructs [dataSource] to clear local messages.
 */
public class CleanupLocalFeedbackMessagesUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<Unit, Unit>(), CleanupLocalFeedbackMessagesUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> {
    return flow {
      // The Unit parameter carries no data, and each new collection of the flow runs the cleanup
      // again.
      dataSource.cleanupLocalMessages()
      emit(Result.success(Unit))
    }
  }
}
