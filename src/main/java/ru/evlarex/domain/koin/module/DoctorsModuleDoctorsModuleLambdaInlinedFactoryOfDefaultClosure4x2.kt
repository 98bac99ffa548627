/*
 * Creates a GetDoctorsWorkplacesUseCaseImpl on each invoke, wired to the DoctorsDataSource that
 * the Koin Scope resolves, the same data source type the GetDoctorUseCaseImpl builder uses.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doctors.DoctorsDataSource
import ru.evlarex.domain.doctors.GetDoctorsWorkplacesUseCaseImpl

class DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x2 :
    Function2<Scope, ParametersHolder, GetDoctorsWorkplacesUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDoctorsWorkplacesUseCaseImpl {
    val source = scope.get<DoctorsDataSource>()
    return GetDoctorsWorkplacesUseCaseImpl(source)
  }
}
