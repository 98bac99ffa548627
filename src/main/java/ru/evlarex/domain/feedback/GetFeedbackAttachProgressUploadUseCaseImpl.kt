/*
 * Streams upload progress for one file, found by the payload's file URI, wrapping each nullable
 * source value in a successful Int result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.UploadProgressPayload

class GetFeedbackAttachProgressUploadUseCaseImpl(
  private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<UploadProgressPayload, Int>(), GetFeedbackAttachProgressUploadUseCase {

  override fun createFlow(param: UploadProgressPayload): Flow<Result<Int>> {
    return dataSource.getProgressFileUpload(param.fileUri).map { uploadProgress ->
      // no progress yet reports 0, otherwise the value is kept within 1..100
      val progress = uploadProgress?.coerceIn(1, 100) ?: 0
      Result.success(progress)
    }
  }
}
