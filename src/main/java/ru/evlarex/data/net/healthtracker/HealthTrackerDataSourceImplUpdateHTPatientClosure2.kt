/*
 * Wraps a patient update call as a suspend function value that sends the request's diary
 * selections to healthTrackerApi for the given tracker.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.healthtracker.model.ChosenDiaryDto
import ru.evlarex.data.net.healthtracker.model.HTPatientDto
import ru.evlarex.data.net.healthtracker.model.UpdateHTPatientRequestDto
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest

internal class HealthTrackerDataSourceImplUpdateHTPatientClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val request: UpdateHTPatientRequest,
) : suspend () -> Response<ApiResponseDto<HTPatientDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<HTPatientDto>> {
    // Only the diary list comes from the request. The first DTO argument is always null, gender
    // comes from fromGender(null), and each diary keeps just its id and isActive flag.
    return dataSource.healthTrackerApi.updatePatient(
      healthTrackerId = request.healthTrackerId,
      request = UpdateHTPatientRequestDto(
        null,
        gender = GenderDto.fromGender(gender = null),
        diaries = request.diaries.map { ChosenDiaryDto(id = it.id, isActive = it.isActive) }
      )
    )
  }
}
