/*
 * Implements the saved custom dates use case by passing through the data source's flow.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.CustomDatesFilter

class GetSavedCustomDatesFilterUseCaseImpl(
    private val dataSource: FiltersDataSource
) : FlowUseCaseImpl<Unit, CustomDatesFilter?>(), GetSavedCustomDatesFilterUseCase {

    override fun createFlow(param: Unit): Flow<Result<CustomDatesFilter?>> {
        // Each emission becomes a success, including a null value, so every stored value reaches
        // callers unchanged; the Unit param is not used.
        return dataSource.getSavedCustomDatesFilter().map {
            Result.success(value = it)
        }
    }
}
