/*
 * Computes a WhenTotal for the given filters from either the doctors or the clinics source. When
 * sorting by distance, it first reads the user's location. Those coordinates are copied into the
 * params as float latitude and longitude. For other sort options the coordinates stay null. The
 * flow emits the single result once, wrapped as a success.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.location.GetCurrentLocationUseCase
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.WhenTotal

class GetWhenTotalUseCaseImpl(
    private val filtersDataSource: FiltersDataSource,
    private val getUserLocationUseCase: GetCurrentLocationUseCase
) : FlowUseCaseImpl<GetWhenTotalParams, WhenTotal>(), GetWhenTotalUseCase {

    override fun createFlow(param: GetWhenTotalParams): Flow<Result<WhenTotal>> = flow {
        val total = fetchWhenTotal(param)
        emit(Result.success(total))
    }

    private suspend fun fetchWhenTotal(params: GetWhenTotalParams): WhenTotal {
        val coords = getCoords(params.filters.sortFilter)

        // If no location is available, both userLat and userLon become null. This happens when
        // sorting is not by distance, or when the location flow is empty or fails, and it
        // overwrites any values already in params.
        val param = params.copy(
            userLat = coords?.lat?.toFloat(),
            userLon = coords?.lon?.toFloat()
        )

        // The source type picks between the data source's doctors and clinics endpoints; both
        // yield a WhenTotal.
        return when (params.sourceType) {
            SourceType.DOCTORS -> filtersDataSource.getDoctorsWhenTotal(param).total
            SourceType.CLINICS -> filtersDataSource.getClinicsWhenTotal(param).total
        }
    }

    // The user's location is only needed when sorting by distance
    private suspend fun getCoords(options: SortOptions): Coords? {
        return when (options) {
            // Only the first emitted location result is awaited; a failed result is turned into
            // null rather than an error.
            SortOptions.BY_DISTANCE -> getUserLocationUseCase.invoke(Unit).firstOrNull()?.getOrNull()
            else -> null
        }
    }
}
