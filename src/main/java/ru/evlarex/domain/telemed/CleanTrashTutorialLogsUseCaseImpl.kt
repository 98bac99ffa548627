/*
 * Passes the String parameter to TelemedTutorialsDataSource.loadTutorialVideo, then emits one
 * successful Unit result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

public class CleanTrashTutorialLogsUseCaseImpl(
    val dataSource: TelemedTutorialsDataSource,
) : CleanTrashTutorialLogsUseCase, FlowUseCaseImpl<String, Unit>() {

    override fun createFlow(param: String): Flow<Result<Unit>> {
        return flow {
            // Any value this call returns is not used, and only its completion matters.
            dataSource.loadTutorialVideo(param)
            emit(Result.success(Unit))
        }
    }
}
