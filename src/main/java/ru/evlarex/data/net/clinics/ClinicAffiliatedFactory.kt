/*
 * Supplies the generic paging machinery with data sources for a clinic's affiliated branches and
 * injects the affiliated use case into each one. Every createDataSource call builds a new source
 * wired to the given state and total flows and to the factory's params at that moment.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.clinics.GetPagedAffiliatedUseCase
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState

internal class ClinicAffiliatedFactory(
  private val pagedUseCase: GetPagedAffiliatedUseCase
) : PagingDataSourceFactory<Clinic, GetAffiliatedParams>() {

  /**
   * Each call returns a new source, and the flows passed in go straight through to it.
   */
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<Clinic, GetAffiliatedParams> {
    return ClinicPagedAffiliatedDateSource(
      initialPageStateFlow = pagingInitialPageState,
      totalFlow = totalFlow,
      pagedUseCase = pagedUseCase,
      params = params
    )
  }
}
