/*
 * Adapts saving a batch of socket feedback messages to the flow-based use case contract, emitting
 * Unit once the data source has stored the batch.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackMessagesBatchPayload

/**
 * Default implementation that hands the batch to [dataSource].
 */
public class BatchSocketMessagesUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<FeedbackMessagesBatchPayload, Unit>(), BatchSocketMessagesUseCase {

  override fun createFlow(param: FeedbackMessagesBatchPayload): Flow<Result<Unit>> {
    return flow {
      // The emission comes after the save, so a collector sees success only once saveMessagesBatch
      // returns; if it throws, this block emits nothing.
      dataSource.saveMessagesBatch(param)
      emit(Result.success(Unit))
    }
  }
}
