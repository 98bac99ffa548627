/*
 * Loads one page of a clinic's doctors, unpacking the param into the data source call and emitting
 * the page once as a success.
 */
package ru.evlarex.domain.clinics.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.model.ClinicDoctorsParam
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.paging.PagedData

class GetPagedClinicDoctorsUseCaseImpl(
  private val dataSource: ClinicsDataSource
) : FlowUseCaseImpl<ClinicDoctorsParam, PagedData<Doctor>>(), GetPagedClinicDoctorsUseCase {
  override fun createFlow(param: ClinicDoctorsParam): Flow<Result<PagedData<Doctor>>> {
    return flow {
      // A thrown data source error is not caught here; it escapes the flow instead of becoming
      // Result.failure.
      val data =
        dataSource.getPagedClinicDoctors(
          clinicId = param.clinicId,
          page = param.page
        )
      emit(
        Result.success(data)
      )
    }
  }
}
