/*
 * Loads one page of workplace services from the network and turns the response into domain paged
 * data. The search params fill the API call, the services in the body are mapped with the
 * response's shared callback time, and the page counters are passed on as they are.
 */
package ru.evlarex.data.net.workplace

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.workplace.model.toWorkplaceService
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.WorkplaceServiceDataSource
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

class WorkplaceServiceDataSourceImpl(private val api: WorkplaceApi) : WorkplaceServiceDataSource,
    RetrofitDataSource {

    override suspend fun loadPage(params: PagedExtendedParams<WorkplaceServiceSearchParams>): PagedData<WorkplaceService> {
        val response = executeWithResponse {
            params.additionalParams.let {
                // Arguments are positional: clinicId fills the path id, categoryId the service_id
                // query, sort the service_name query, and limit the approach_id query.
                api.getServices(
                    it.clinicId,
                    it.categoryId,
                    it.sort,
                    params.page,
                    it.serviceIds,
                    it.limit
                )
            }
        }

        val services = response.result

        // A null result or a null services list gives an empty list rather than failing.
        val resultList =
            services?.services?.map { it.toWorkplaceService(services.callbackTime) }.orEmpty()

        // When the result is null, every counter passed here is null, and the last argument is
        // always null.
        return PagedData.create(
            resultList,
            services?.page,
            services?.total,
            services?.pages,
            null
        )
    }
}
