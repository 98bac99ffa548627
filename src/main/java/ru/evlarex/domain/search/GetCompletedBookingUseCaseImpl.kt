/*
 * Looks up the latest completed booking that matches the search parameters and emits it once as a
 * successful Result. The flow is cold, so the data-source query runs only when the flow is
 * collected, and each collection runs it again.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

class GetCompletedBookingUseCaseImpl(
    private val dataSource: RecentlyCompletedBookingDataSource,
) : FlowUseCaseImpl<SearchParams, List<FunctionalListingFilter>?>(),
    GetCompletedBookingUseCase {

    override fun createFlow(param: SearchParams): Flow<Result<List<FunctionalListingFilter>?>> = flow {
        // All six ids are passed on unchanged from params, while the look-back window is always
        // fixed at 7 days.
        val someBooking =
            dataSource.getLatestCompletedBooking(
                serviceId = param.serviceId,
                categoryId = param.categoryId,
                symptomId = param.symptomId,
                specialtyId = param.specialtyId,
                specializationId = param.specializationId,
                approachId = param.approachId,
                recentDays = 7L,
            )
        // A null from the data source is still wrapped as a success.
        emit(Result.success(someBooking))
    }
}
