/*
 * Exposes the clinics data source's paged query as a flow use case, handing the whole params
 * object through and emitting the page once as a successful Result.
 */
package ru.evlarex.domain.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.ClinicsSelectionModel

class GetPagedClinicsUseCaseImpl(
  private val clinicsDataSource: ClinicsDataSource
) : FlowUseCaseImpl<GetPagedClinicsParams, PagedData<ClinicsSelectionModel>>(),
  GetPagedClinicsUseCase {
  override fun createFlow(param: GetPagedClinicsParams): Flow<Result<PagedData<ClinicsSelectionModel>>> {
    // Cold flow: the query runs again on each collection.
    return flow {
      val clinics =
        clinicsDataSource.getPagedClinics(param)
      emit(
        Result.success(clinics)
      )
    }
  }
}
