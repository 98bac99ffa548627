/*
 * Sends a patient event's visited flag, for the given patient and event, as a suspendable
 * no-argument function returning the raw Retrofit Response.
 */
package ru.evlarex.data.net.patients

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest

internal class PatientsDataSourceImplUpdatePatientEventClosure2(
  private val impl: PatientsDataSourceImpl,
  private val event: UpdatePatientEventRequest,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> {
    // When fromNullable yields null, the request falls back to ApiBoolean.TRUE.
    val wasVisitedValue = ApiBoolean.fromNullable(event.wasVisited) ?: ApiBoolean.TRUE
    return impl.patientsApi.setEventVisited(
      patientId = event.patientId,
      eventId = event.eventId,
      wasVisited = wasVisitedValue,
    )
  }
}
