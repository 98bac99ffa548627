/*
 * Turns the data source's draft list into a cold flow that emits one successful Result per
 * collection.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ChatDraft

class GetDraftsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, List<ChatDraft>>(), GetDraftsUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<ChatDraft>>> = flow {
        // Called again on every collection, and its exceptions leave the flow unwrapped.
        val result = dataSource.getDrafts()
        emit(Result.success(result))
    }
}
