/*
 * Loads one page of a clinic's doctors by calling the paged use case with the clinic id and page
 * number, then returns the first result the use case's flow emits.
 */
package ru.evlarex.data.net.clinics.doctors

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import ru.evlarex.domain.clinics.doctors.GetPagedClinicDoctorsUseCase
import ru.evlarex.domain.clinics.model.ClinicDoctorsParam
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData

internal class ClinicDoctorsPagedDataSource(
  initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
  totalFlow: MutableSharedFlow<Int>,
  initialParams: Int,
  private val pagedUseCase: GetPagedClinicDoctorsUseCase
) : BasePagingDataSource<Doctor, Int>(
  params = initialParams,
  initialPageStateFlow = initialPageStateFlow,
  totalFlow = totalFlow,
  refreshResetsPage = true
) {
  /**
   * pageSize is never sent to the use case. first() waits until the flow emits, and it throws if
   * the flow completes without emitting.
   */
  override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<Doctor>> {
    // params is read from the base class when the call runs, not from the constructor's
    // initialParams.
    val param = ClinicDoctorsParam(
      clinicId = params,
      page = page
    )

    // A failed result reaches paging as an error page.
    return pagedUseCase(param).first()
  }
}
