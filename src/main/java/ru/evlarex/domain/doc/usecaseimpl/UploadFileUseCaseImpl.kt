/*
 * Uploads a file through the data source, raises a profile-tab update event, then emits the
 * uploaded file as one successful Result in a cold flow.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.UploadFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.UploadFilePayload
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

public class UploadFileUseCaseImpl(
    private val dataSource: DocumentsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : FlowUseCaseImpl<UploadFilePayload, Document.File>(), UploadFileUseCase {

  override fun createFlow(param: UploadFilePayload): Flow<Result<Document.File>> {
    return flow {
      val docs = dataSource.uploadFile(param)
      // Runs only after the upload returns without throwing, so a failed upload raises no event; a
      // failure here also skips the emit.
      createAppEventsUseCase.createEvent(AppEvent.ProfileTabUpdate)
      emit(Result.success(docs))
    }
  }
}
