/*
 * Supplies the generic paging machinery with data sources that list a clinic's workplaces as
 * selection models, passing the workplaces use case into each one. Every createDataSource call
 * builds a new source from the given state and total flows and the factory's params at that
 * moment.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.clinics.GetPagedClinicWorkplacesUseCase
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState

internal class ClinicWorkplacesFactory(
    private val pagedUseCase: GetPagedClinicWorkplacesUseCase
) : PagingDataSourceFactory<ClinicDoctorsSelectionModel, GetClinicWorkplacesParams>() {

  /**
   * Each call returns a new source, so state held by an earlier source does not carry over.
   */
  override fun createDataSource(
      pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
      totalFlow: MutableSharedFlow<Int>
  ): BasePagingDataSource<ClinicDoctorsSelectionModel, GetClinicWorkplacesParams> {
    return ClinicWorkplacesPagedDataSource(
        initialPageStateFlow = pagingInitialPageState,
        totalFlow = totalFlow,
        params = params,
        pagedUseCase = pagedUseCase
    )
  }
}
