/*
 * Deletes a file by the given string, signals ProfileTabUpdate and emits Result.success(Unit) from
 * a cold flow that reruns on each collection.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DeleteFileUseCase
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

class DeleteFileUseCaseImpl(
    private val dataSource: DocumentsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<String, Unit>(), DeleteFileUseCase {
    override fun createFlow(param: String): Flow<Result<Unit>> {
        return flow {
            dataSource.deleteFile(param)
            // Comes after deleteFile, so the event follows only a deletion that returned; an
            // exception in either step skips the emit.
            createAppEventsUseCase.createEvent(AppEvent.ProfileTabUpdate)
            emit(Result.success(Unit))
        }
    }
}
