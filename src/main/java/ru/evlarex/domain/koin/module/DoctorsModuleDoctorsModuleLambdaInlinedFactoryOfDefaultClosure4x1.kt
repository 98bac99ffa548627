/*
 * Builds a GetDoctorUseCaseImpl for Koin, resolving a DoctorsDataSource from the supplied Scope
 * and handing it to a new instance on every call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doctors.DoctorsDataSource
import ru.evlarex.domain.doctors.GetDoctorUseCaseImpl

class DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x1 :
    Function2<Scope, ParametersHolder, GetDoctorUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDoctorUseCaseImpl {
    val source = scope.get<DoctorsDataSource>()
    return GetDoctorUseCaseImpl(source)
  }
}
