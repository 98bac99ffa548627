/*
 * Defers the demanded-fields request as a suspend function object that keeps the payload and the
 * data source until it is invoked.
 */
package ru.evlarex.data.net.appointments

import retrofit2.Response
import ru.evlarex.data.net.appointments.model.AppointmentDemandedFieldsDto
import ru.evlarex.data.net.appointments.model.DemandedFieldsBodyDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload

internal class AppointmentsDataSourceImplGetAppointmentFieldsClosure2(
  private val dataSource: AppointmentsDataSourceImpl,
  private val payload: AppointmentFieldsPayload,
) : suspend () -> Response<ApiResponseDto<AppointmentDemandedFieldsDto>> {
  /**
   * Each call builds a new DemandedFieldsBodyDto from the payload and posts it, copying only
   * rtaId, clinicId and workplaceId into the body.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<AppointmentDemandedFieldsDto>> =
    dataSource.api.postDemandedFields(
      DemandedFieldsBodyDto(
        rtaId = payload.rtaId,
        clinicId = payload.clinicId,
        workplaceId = payload.workplaceId,
      ),
    )
}
