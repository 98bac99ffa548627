/*
 * Builds a GetPatientUseCaseImpl for Koin on every invocation, using the PatientsDataSource
 * resolved from the calling scope as its sole dependency.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.GetPatientUseCaseImpl
import ru.evlarex.domain.patients.PatientsDataSource

// Koin factory: resolves the data source from the scope
class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x2 :
  Function2<Scope, ParametersHolder, GetPatientUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetPatientUseCaseImpl {
    // Koin throws here if no unqualified PatientsDataSource is registered, so no use case is
    // returned.
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    return GetPatientUseCaseImpl(source)
  }
}
