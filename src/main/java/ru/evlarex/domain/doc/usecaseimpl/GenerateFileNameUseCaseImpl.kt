/*
 * Wraps one data-source file-name request in a cold flow that emits one successful Result.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.GenerateFileNameUseCase
import ru.evlarex.domain.doc.model.GenerateFileNamePayload

public class GenerateFileNameUseCaseImpl(
    private val documentsDataSource: DocumentsDataSource,
) : FlowUseCaseImpl<GenerateFileNamePayload, String>(), GenerateFileNameUseCase {

  override fun createFlow(param: GenerateFileNamePayload): Flow<Result<String>> {
    // The request runs on each collection, not when the flow is created; an exception from it
    // escapes uncaught, so no Result is emitted.
    return flow {
      val fileName = documentsDataSource.generateFileName(param)
      emit(Result.success(fileName))
    }
  }
}
