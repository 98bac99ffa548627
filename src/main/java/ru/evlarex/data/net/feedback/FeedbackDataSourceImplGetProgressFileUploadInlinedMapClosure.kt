package ru.evlarex.data.net.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.feedback.FeedbackFileUploadEntity

/**
 * The upload progress of one file: each stored upload state is emitted as its progress, and a
 * missing one as null.
 */
class FeedbackDataSourceImplGetProgressFileUploadInlinedMapClosure(
  private val source: Flow<FeedbackFileUploadEntity?>,
) : Flow<Int?> {
  override suspend fun collect(collector: FlowCollector<Int?>) {
    source.collect { entity -> collector.emit(entity?.progress) }
  }
}
