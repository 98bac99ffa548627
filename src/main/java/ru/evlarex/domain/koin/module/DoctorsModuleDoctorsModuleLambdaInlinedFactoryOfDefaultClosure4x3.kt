/*
 * Composes a GetFullDoctorInfoUseCaseImpl from six dependencies resolved through the Koin Scope.
 * It asks for use case and interactor types rather than data sources, so GetDoctorUseCase,
 * GetDoctorsWorkplacesUseCase and the other four types must all be resolvable, or Koin throws
 * before construction.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.doctors.GetDoctorUseCase
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCase
import ru.evlarex.domain.doctors.GetFullDoctorInfoUseCaseImpl
import ru.evlarex.domain.main.FetchPointsUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCase

class DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x3 :
    Function2<Scope, ParametersHolder, GetFullDoctorInfoUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetFullDoctorInfoUseCaseImpl {
    val getDoctorUseCase = scope.get<GetDoctorUseCase>()
    val getDoctorsWorkplacesUseCase = scope.get<GetDoctorsWorkplacesUseCase>()
    val fetchPointsUseCase = scope.get<FetchPointsUseCase>()
    val getFirstAppointmentBudgeUseCase = scope.get<GetFirstAppointmentBannerUseCase>()
    val searchUserResponseUseCase = scope.get<SearchUserResponseUseCase>()
    val remoteConfigInteractor = scope.get<RemoteConfigInteractor>()
    // Arguments are positional and follow the order in which they were resolved above. The lookups
    // do not depend on each other and can be reordered, but this argument list must keep the
    // constructor's order.
    return GetFullDoctorInfoUseCaseImpl(
        getDoctorUseCase,
        getDoctorsWorkplacesUseCase,
        fetchPointsUseCase,
        getFirstAppointmentBudgeUseCase,
        searchUserResponseUseCase,
        remoteConfigInteractor)
  }
}
