/*
 * Moves a directory via the data source and hands back the moved directory as one successful
 * Result from a cold flow.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.MoveDirectoryUseCase
import ru.evlarex.domain.doc.model.DirectoryMovePayload
import ru.evlarex.domain.doc.model.Document

public class MoveDirectoryUseCaseImpl(
    private val dataSource: DocumentsDataSource,
) : FlowUseCaseImpl<DirectoryMovePayload, Document.Directory>(), MoveDirectoryUseCase {

  override fun createFlow(param: DirectoryMovePayload): Flow<Result<Document.Directory>> {
    return flow {
      // Runs once per collection; if the move throws, the error propagates and no Result is
      // emitted.
      val dir = dataSource.moveDirectory(param)
      emit(Result.success(dir))
    }
  }
}
