/*
 * Turns the data source's upload-progress stream for one file URI into a stream of success
 * results, each holding a normalized progress value.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.UploadProgressPayload

public class GetProgressFileUploadUseCaseImpl(private val dataSource: TelemedDataSource) :
	FlowUseCaseImpl<UploadProgressPayload, Int>(),
	GetProgressFileUploadUseCase
{
	
	override fun createFlow(param: UploadProgressPayload): Flow<Result<Int>> {
		return dataSource.getProgressFileUpload(param.fileUri).map {
			// Null becomes 0 and any other value is clamped to 1..100, so 0 or -5 gives 1 and 150
			// gives 100; 0 therefore only ever comes from null.
			Result.success(it?.coerceIn(1, 100) ?: 0)
		}
	}
	
}
