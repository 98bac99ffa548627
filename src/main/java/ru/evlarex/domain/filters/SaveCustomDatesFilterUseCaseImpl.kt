/*
 * Saves a custom dates filter through the data source, then emits one Unit success.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.CustomDatesFilter

class SaveCustomDatesFilterUseCaseImpl(
    private val dataSource: FiltersDataSource
) : FlowUseCaseImpl<CustomDatesFilter, Unit>(), SaveCustomDatesFilterUseCase  {

    override fun createFlow(param: CustomDatesFilter): Flow<Result<Unit>> = flow {
        dataSource.saveCustomDatesFilter(param)
        // Emitted only after the save call returns, so success means saving finished.
        emit(Result.success(Unit))
    }
}
