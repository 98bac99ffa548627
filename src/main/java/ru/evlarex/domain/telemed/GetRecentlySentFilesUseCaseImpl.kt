/*
 * Fetches the recently sent conversation files from the telemed data source and emits the response
 * as one success result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse

public class GetRecentlySentFilesUseCaseImpl(
	private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, ConversationRecentFilesResponse>() ,GetRecentlySentFilesUseCase
{
	override fun createFlow(param: Unit): Flow<Result<ConversationRecentFilesResponse>> {
		return flow {
			// Called lazily when the flow is collected, once per collection.
			val response = dataSource.getRecentlySentFiles()
			emit(Result.success(response))
		}
	}
	
}
