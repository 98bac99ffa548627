/*
 * Deletes a directory by the given string, raises a ProfileTabUpdate app event, and then emits one
 * Result.success(Unit) from a cold flow.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DeleteDirectoryUseCase
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

class DeleteDirectoryUseCaseImpl(
    private val dataSource: DocumentsDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<String, Unit>(), DeleteDirectoryUseCase {
    override fun createFlow(param: String): Flow<Result<Unit>> {
        return flow {
            dataSource.deleteDirectory(param)
            // Runs only after deleteDirectory returns, so the event is never raised if deletion
            // throws; a failing event creation also stops the success emission.
            createAppEventsUseCase.createEvent(AppEvent.ProfileTabUpdate)
            emit(Result.success(Unit))
        }
    }
}
