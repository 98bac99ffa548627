/*
 * Builds a GetPagedDoctorsUseCaseImpl from a DoctorsPagedDataSource resolved in the Koin Scope,
 * unlike the other doctor builders here, which take the plain DoctorsDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.doctors.DoctorsPagedDataSource
import ru.evlarex.domain.doctors.GetPagedDoctorsUseCaseImpl

class DoctorsModuleDoctorsModuleLambdaInlinedFactoryOfDefaultClosure4x4 :
    Function2<Scope, ParametersHolder, GetPagedDoctorsUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetPagedDoctorsUseCaseImpl {
    val source = scope.get<DoctorsPagedDataSource>()
    return GetPagedDoctorsUseCaseImpl(source)
  }
}
