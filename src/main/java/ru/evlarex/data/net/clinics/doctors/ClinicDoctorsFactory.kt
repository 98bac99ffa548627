/*
 * Builds the paging data source for a clinic's doctor list. It passes on the shared initial-page
 * state and total-count flows, and the factory's params, which the source uses as the clinic id.
 */
package ru.evlarex.data.net.clinics.doctors

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCase
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory

internal class ClinicDoctorsFactory(
  private val pagedUseCase: GetPagedClinicDoctorsUseCase
) : PagingDataSourceFactory<Doctor, Int>() {
  /**
   * Each call builds a new source that shares the caller's two flows.
   */
  override fun createDataSource(
    pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<Doctor, Int> =
    ClinicDoctorsPagedDataSource(
      pagingInitialPageState,
      totalFlow,
      params,
      pagedUseCase
    )
}
