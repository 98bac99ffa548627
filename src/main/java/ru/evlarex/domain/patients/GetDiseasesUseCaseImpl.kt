/*
 * Gathers chronic and hereditary diseases across every page the data source reports. Page 1 is
 * read first to learn lastPage. Any further pages are then fetched concurrently, and all results
 * are merged into one Diseases value that is emitted once.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.Diseases
import ru.evlarex.domain.patients.model.GetDiseasesParams

internal class GetDiseasesUseCaseImpl(
    private val dataSource: PatientsDataSource,
) : FlowUseCaseImpl<GetDiseasesParams, Diseases>(), GetDiseasesUseCase {
    override fun createFlow(param: GetDiseasesParams) = flow {
        // Page numbering starts at 1. The first response supplies both data and the total page
        // count.
        val firstPage = dataSource.getDiseases(getDiseasesParams = param, page = 1)
        val diseases = firstPage.diseases.chronic.toMutableList()
        val hereditary = firstPage.diseases.hereditary.toMutableList()
        // When lastPage is 1 or less, only the first page's lists are used.
        if (firstPage.lastPage > 1) {
            // remaining pages are loaded in parallel
            coroutineScope {
                // For example, with lastPage 3, pages 2 and 3 are requested at the same time
                // inside this scope.
                val deferredList = (2..firstPage.lastPage).map { page ->
                    async { dataSource.getDiseases(getDiseasesParams = param, page = page) }
                }
                // awaitAll returns results in request order, so pages are appended 2, 3, and so
                // on, whatever order they finish in. If any request fails, the scope cancels the
                // others and no Result is emitted.
                deferredList.awaitAll().forEach { response ->
                    diseases.addAll(response.diseases.chronic)
                    hereditary.addAll(response.diseases.hereditary)
                }
            }
        }
        emit(Result.success(Diseases(diseases, hereditary)))
    }
}
