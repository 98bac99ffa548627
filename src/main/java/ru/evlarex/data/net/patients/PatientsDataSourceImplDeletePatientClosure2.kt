/*
 * Defers a deletePatient call for one patient id; each invoke sends the request again and returns
 * the untyped Retrofit Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response

internal class PatientsDataSourceImplDeletePatientClosure2(
  private val dataSource: PatientsDataSourceImpl,
  private val patientId: Int,
) : suspend () -> Response<*> {

  override suspend operator fun invoke(): Response<*> = dataSource.patientsApi.deletePatient(patientId)
}
