/*
 * Turns each result from the user use case into a patient list: a successful user is looked up by
 * its email and phone, and a failed user result is re-emitted as a failure carrying the same
 * error.
 */
package ru.evlarex.domain.patients

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.user.GetUserUseCase

/**
 * Получить список пациентов по имейлу/телефону текущего пользователя.
 */
internal class GetPatientsForAppointmentUseCaseImpl(
    private val dataSource: PatientsDataSource,
    private val getUserUseCase: GetUserUseCase,
) : FlowUseCaseImpl<Unit, List<Patient>>(), GetPatientsForAppointmentUseCase {
  override fun createFlow(param: Unit): Flow<Result<List<Patient>>> {
    return flow {
      // Each user result gets its own emission, so every new user value triggers a fresh lookup.
      getUserUseCase(Unit).collect { result ->
        result
            .onSuccess { user ->
              val result = dataSource.getPatientsForAppointment(user.email, user.phone)
              emit(Result.success(result))
            }
            .onFailure { emit(Result.failure(it)) }
      }
    }
  }
}
