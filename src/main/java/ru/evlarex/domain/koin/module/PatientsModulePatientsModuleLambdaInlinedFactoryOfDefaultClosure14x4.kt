/*
 * Assembles a GetPatientsForAppointmentUseCaseImpl for Koin on each invocation from two lookups in
 * the same scope: first the patients data source, then the user use case.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCaseImpl
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.user.GetUserUseCase

// Koin factory: resolves the data source and the user use case from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x4 :
  Function2<Scope, ParametersHolder, GetPatientsForAppointmentUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetPatientsForAppointmentUseCaseImpl {
    // This is resolved before GetUserUseCase, so if it throws, the user lookup and the
    // construction are skipped.
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    // Found by its KClass alone, with no qualifier and no parameters.
    val getUser = scope.get<GetUserUseCase>(GetUserUseCase::class, null, null)
    return GetPatientsForAppointmentUseCaseImpl(source, getUser)
  }
}
