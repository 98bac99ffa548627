/*
 * Fetches city-district totals for clinic or doctor filter params as a flow. createFlow chooses
 * the data source call by the params subtype, and the flow emits one successful result when
 * collected. An exception from the data source is not caught inside this flow.
 */
package ru.evlarex.domain.filters.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.filters.FiltersDataSource
import ru.evlarex.domain.filters.GetCityDistrictsTotalUseCase
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.search.model.FilterPlacement

class GetCityDistrictsTotalUseCaseImpl(
    private val dataSource: FiltersDataSource
) : FlowUseCaseImpl<FilterParams, FilterPlacement>(),
    GetCityDistrictsTotalUseCase {

    override fun createFlow(param: FilterParams): Flow<Result<FilterPlacement>> =
        flow {
            val result = when (param) {
                is FilterParams.Clinic -> dataSource.getClinicsCityDistrictsTotal(param)
                is FilterParams.Doctor -> dataSource.getDoctorsCityDistrictsTotal(param)
            }
            emit(Result.success((result)))
        }
}
