/*
 * Deletes a symptomator file through TelemedDataSource; the flow emits a Unit success only after
 * the delete call returns.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload

internal class DeleteSymptomatorFileUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : DeleteSymptomatorFileUseCase, FlowUseCaseImpl<DeleteSymptomatorFilePayload, Unit>() {
    override fun createFlow(param: DeleteSymptomatorFilePayload): Flow<Result<Unit>> = flow {
        dataSource.deleteSymptomatorFile(param)
        // Unit carries no data, so reaching this line is the only sign that the delete succeeded.
        emit(Result.success(Unit))
    }
}
