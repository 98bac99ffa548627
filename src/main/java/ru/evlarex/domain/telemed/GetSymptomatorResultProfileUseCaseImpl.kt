/*
 * Loads the symptomator result profile for the given integer from the data source and emits it
 * once as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorResultProfile

class GetSymptomatorResultProfileUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Int, SymptomatorResultProfile>(),
    GetSymptomatorResultProfileUseCase {
    override fun createFlow(param: Int): Flow<Result<SymptomatorResultProfile>> {
        return flow {
            // An exception from the data source is not caught here.
            emit(Result.success(dataSource.getSymptomatorResultProfile(param)))
        }
    }
}
