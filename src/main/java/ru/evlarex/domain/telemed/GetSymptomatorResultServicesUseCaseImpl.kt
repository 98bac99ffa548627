/*
 * Requests offline services for the integer parameter from the data source and emits the list
 * once, wrapped as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

class GetSymptomatorResultServicesUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Int, List<TelemedSectionOfflineService>>(),
    GetSymptomatorResultServicesUseCase {
    override fun createFlow(param: Int): Flow<Result<List<TelemedSectionOfflineService>>> {
        // An exception thrown by the data source is not turned into a failed Result here.
        return flow {
            emit(Result.success(dataSource.getSymptomatorResultServices(param)))
        }
    }
}
