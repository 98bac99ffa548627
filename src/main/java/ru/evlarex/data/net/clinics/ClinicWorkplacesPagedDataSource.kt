/*
 * Loads one page of a clinic's workplaces for the shared paging base class. The page number, page
 * size and stored params are wrapped into PagedExtendedParams for the use case, and the base is
 * configured with refreshResetsPage = true and the shared initial-state and total flows.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.clinics.GetPagedClinicWorkplacesUseCase
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagingInitialPageState

internal class ClinicWorkplacesPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  params: GetClinicWorkplacesParams,
  private val pagedUseCase: GetPagedClinicWorkplacesUseCase
) : BasePagingDataSource<ClinicDoctorsSelectionModel, GetClinicWorkplacesParams>(
  params = params,
  refreshResetsPage = true,
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow
) {

  override suspend fun fetchPage(
    page: Int,
    pageSize: Int
  ): Result<PagedData<ClinicDoctorsSelectionModel>> {
    val pagedExtendedParams = PagedExtendedParams(
      page = page,
      pageSize = pageSize,
      additionalParams = params
    )
    // Only the first emission of the use-case flow is used, and a flow that completes without
    // emitting makes first() throw NoSuchElementException.
    return pagedUseCase(pagedExtendedParams).first()
  }
}
