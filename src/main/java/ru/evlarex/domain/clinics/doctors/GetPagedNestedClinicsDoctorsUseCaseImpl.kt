/*
 * Passes the whole PagingUseCaseParam to the data source's nested clinic doctors query and emits
 * its PagedDoctorsResponse once, wrapped in a successful Result.
 */
package ru.evlarex.domain.clinics.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.common.model.PagingUseCaseParam

internal class GetPagedNestedClinicsDoctorsUseCaseImpl(
  private val dataSource: ClinicsDataSource
) : FlowUseCaseImpl<PagingUseCaseParam<Int>, PagedDoctorsResponse>(),
  GetPagedNestedClinicsDoctorsUseCase {
  override fun createFlow(param: PagingUseCaseParam<Int>): Flow<Result<PagedDoctorsResponse>> {
    return flow {
      // Suspends until the data source returns; a thrown error escapes the flow uncaught.
      val response = dataSource.getPagedNestedClinicDoctors(param)
      emit(
        Result.success(response)
      )
    }
  }
}
