/*
 * Builds the patient-update body from a domain UpdatePatientRequest and sends it for
 * request.patientId, as a suspendable no-argument function returning the raw Retrofit Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.patients.model.ChosenDiseaseDto
import ru.evlarex.data.net.patients.model.PatientDto
import ru.evlarex.data.net.patients.model.UpdatePatientRequestDto
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.patients.model.UpdatePatientRequest

internal class PatientsDataSourceImplUpdatePatientClosure2(
  private val impl: PatientsDataSourceImpl,
  private val request: UpdatePatientRequest,
) : suspend () -> Response<ApiResponseDto<PatientDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<PatientDto>> {
    // The birthday is formatted by AppDate.format, and the phone is reduced to its digits as a
    // BigInteger. Diseases become ChosenDiseaseDto ids inside an ArrayList. A null birthday, phone
    // or disease list stays null, and smoking is always sent as null. Gender goes through
    // GenderDto.fromGender.
    return impl.patientsApi.updatePatient(
      id = request.patientId,
      patientRequest =
        UpdatePatientRequestDto(
          isMainPatient = request.isMainPatient,
          fullName = request.fullName,
          birthday = request.birthday?.let { date -> AppDate.format(date) },
          phone = request.phone?.digitsToBigInteger(),
          gender = GenderDto.fromGender(request.gender),
          smoking = null,
          imageId = request.imageId,
          diseases = request.diseases?.map { disease -> ChosenDiseaseDto(disease.id) }?.let { ArrayList(it) },
        ),
    )
  }
}
