/*
 * Moves a file via the data source and emits the resulting file once, wrapped as a successful
 * Result, in a cold flow.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.MoveFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileMovePayload

public class MoveFileUseCaseImpl(
    private val dataSource: DocumentsDataSource,
) : FlowUseCaseImpl<FileMovePayload, Document.File>(), MoveFileUseCase {

  override fun createFlow(param: FileMovePayload): Flow<Result<Document.File>> {
    return flow {
      // Each collection repeats the move; a failure throws past the emit.
      val file = dataSource.moveFile(param)
      emit(Result.success(file))
    }
  }
}
