/*
 * Yields a new GetSelfPatientUseCaseImpl each time Koin calls this definition, wired to the
 * scope's PatientsDataSource.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.GetSelfPatientUseCaseImpl
import ru.evlarex.domain.patients.PatientsDataSource

// Koin factory: resolves the data source from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x3 :
  Function2<Scope, ParametersHolder, GetSelfPatientUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetSelfPatientUseCaseImpl {
    // A null qualifier and null parameters mean the plain PatientsDataSource definition is used,
    // keyed by the class that Utils2.classReferenceOf returns.
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    return GetSelfPatientUseCaseImpl(source)
  }
}
