/*
 * Wraps DocumentsDataSource.renameDirectory in a cold flow that emits one success result holding
 * the renamed directory.
 */
package ru.evlarex.domain.doc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentRenamePayload

class RenameDirectoryUseCaseImpl(
  val dataSource: DocumentsDataSource
) : FlowUseCaseImpl<DocumentRenamePayload, Document.Directory>(), RenameDirectoryUseCase {

  override fun createFlow(param: DocumentRenamePayload): Flow<Result<Document.Directory>> = flow {
    // Runs again on every collection, and nothing here wraps a thrown exception into a failure
    // Result.
    val directory = dataSource.renameDirectory(param)
    emit(Result.success(directory))
  }
}
