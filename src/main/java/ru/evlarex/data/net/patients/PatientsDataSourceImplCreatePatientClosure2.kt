/*
 * Wraps one create-patient call as a suspend function object: the constructor captures the data
 * source and the domain request, and each invoke maps that request into a CreatePatientRequestDto,
 * sends it through patientsApi.createPatient and returns the raw Retrofit Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.patients.model.CreatePatientRequestDto
import ru.evlarex.data.net.patients.model.PatientDto
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.patients.model.CreatePatientRequest

internal class PatientsDataSourceImplCreatePatientClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val request: CreatePatientRequest,
) : suspend () -> Response<ApiResponseDto<PatientDto>> {

  /**
   * Height, smoking and diseases are always set to null; birthday is formatted by AppDate only
   * when present, and phone goes through digitsToBigInteger only when non-null.
   */
  override suspend operator fun invoke(): Response<ApiResponseDto<PatientDto>> = dataSource.patientsApi.createPatient(
    CreatePatientRequestDto(
      isMainPatient = request.isMainPatient,
      fullName = request.fullName,
      birthday = request.birthday?.let { AppDate.format(it) },
      phone = request.phone?.digitsToBigInteger(),
      gender = GenderDto.fromGender(request.gender),
      height = null,
      smoking = null,
      imageId = request.imageId,
      diseases = null,
    ),
  )
}
