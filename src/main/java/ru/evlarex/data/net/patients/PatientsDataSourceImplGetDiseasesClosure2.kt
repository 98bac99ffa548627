/*
 * Binds disease-list query parameters and a page number into a suspend function; invoking it calls
 * patientsApi.getDiseases and returns the Retrofit Response holding that page's
 * DiseasesResponseDto.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.DiseasesResponseDto
import ru.evlarex.data.net.patients.model.toQueryDiseaseTypeDto
import ru.evlarex.domain.patients.model.GetDiseasesParams

internal class PatientsDataSourceImplGetDiseasesClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val params: GetDiseasesParams,
  private val page: Int,
) : suspend () -> Response<ApiResponseDto<DiseasesResponseDto>> {

  /**
   * Page size is fixed at 100 and no sort field or direction is sent; a null diseaseType leaves
   * the type filter null instead of being mapped.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<DiseasesResponseDto>> = dataSource.patientsApi.getDiseases(
    id = params.patientId,
    type = params.diseaseType?.let { it.toQueryDiseaseTypeDto() },
    page = page,
    pageSize = 100,
    sortBy = null,
    sortDir = null,
  )
}
