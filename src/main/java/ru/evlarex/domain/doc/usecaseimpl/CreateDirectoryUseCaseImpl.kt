/*
 * Creates a directory through the documents data source and returns it as one successful Result
 * from a cold flow, whose body runs again on each collection. Failures are not caught here, so an
 * exception from createDirectory is thrown out of the flow.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.CreateDirectoryUseCase
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.model.DirectoryCreatePayload
import ru.evlarex.domain.doc.model.Document

class CreateDirectoryUseCaseImpl(
    private val dataSource: DocumentsDataSource
) : FlowUseCaseImpl<DirectoryCreatePayload, Document.Directory>(), CreateDirectoryUseCase {
    override fun createFlow(param: DirectoryCreatePayload): Flow<Result<Document.Directory>> {
        return flow {
            // Suspends until the data source returns the created directory; nothing is emitted
            // before that.
            val directory = dataSource.createDirectory(param)
            emit(Result.success(directory))
        }
    }
}
