/*
 * Creates a GetDoctorServicesUseCaseImpl on every invoke, backed by the DoctorsDataSource that the
 * supplied Koin Scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doctors.DoctorsDataSource
import ru.evlarex.domain.doctors.GetDoctorServicesUseCaseImpl

class DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x5 :
    Function2<Scope, ParametersHolder, GetDoctorServicesUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDoctorServicesUseCaseImpl {
    // This is the same DoctorsDataSource lookup as in the doctor and workplaces builders, so all
    // three follow how that type is registered in Koin.
    val source = scope.get<DoctorsDataSource>()
    return GetDoctorServicesUseCaseImpl(source)
  }
}
