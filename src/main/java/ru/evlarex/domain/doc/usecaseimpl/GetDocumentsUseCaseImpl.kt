/*
 * Fetches documents for a payload through one data-source call and delivers them as a single
 * successful Result in a cold flow.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.doc.model.DocumentsData
import ru.evlarex.domain.doc.model.DocumentsPayload

public class GetDocumentsUseCaseImpl(
    private val dataSource: DocumentsDataSource,
) : FlowUseCaseImpl<DocumentsPayload, DocumentsData>(), GetDocumentsUseCase {

  override fun createFlow(param: DocumentsPayload): Flow<Result<DocumentsData>> {
    return flow {
      // Nothing is fetched until the flow is collected; a thrown error skips the emit below.
      val docs = dataSource.getDocuments(param)
      emit(Result.success(docs))
    }
  }
}
