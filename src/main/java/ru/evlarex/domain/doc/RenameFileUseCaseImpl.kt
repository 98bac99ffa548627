/*
 * Wraps DocumentsDataSource.renameFile in a cold flow that emits one success result holding the
 * renamed file.
 */
package ru.evlarex.domain.doc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentRenamePayload

class RenameFileUseCaseImpl(
  val dataSource: DocumentsDataSource
) : FlowUseCaseImpl<DocumentRenamePayload, Document.File>(), RenameFileUseCase {

  override fun createFlow(param: DocumentRenamePayload): Flow<Result<Document.File>> = flow {
    // Runs again on every collection, and nothing here wraps a thrown exception into a failure
    // Result.
    val file = dataSource.renameFile(param)
    emit(Result.success(file))
  }
}
