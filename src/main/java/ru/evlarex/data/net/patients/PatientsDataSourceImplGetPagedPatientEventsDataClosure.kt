/*
 * Holds the patient id, event type list, page and limit for one page of a patient's events, so the
 * request can run later, or again, as a suspend function returning the Retrofit Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.patients.model.PagedPatientEventsDto

internal class PatientsDataSourceImplGetPagedPatientEventsDataClosure(
  private val dataSource: PatientsDataSourceImpl,
  private val patientId: Int,
  private val eventTypes: List<String>,
  private val page: Int,
  private val limit: Int,
) : suspend () -> Response<ApiResponseDto<PagedPatientEventsDto>> {

  /**
   * The limit field becomes the API's pageSize; eventTypes is passed through as given, including
   * an empty list.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<PagedPatientEventsDto>> = dataSource.patientsApi.getPatientEvents(
    patientId = patientId,
    eventTypes = eventTypes,
    page = page,
    pageSize = limit,
  )
}
