/*
 * Returns a new UpdatePatientEventUseCaseImpl on each Koin invocation, constructed from the
 * PatientsDataSource found in the scope.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.patients.UpdatePatientEventUseCaseImpl

// Koin factory: resolves the data source from the scope
internal class PatientsModulePatientsModuleLambdaInlinedFactoryOfDefaultClosure14x15 :
  Function2<Scope, ParametersHolder, UpdatePatientEventUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): UpdatePatientEventUseCaseImpl {
    // The incoming ParametersHolder is used only to compute the class key through
    // Utils2.classReferenceOf, and no parameters reach the data source definition.
    val source = scope.get<PatientsDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", it, "it", PatientsDataSource::class.java), null, null)
    return UpdatePatientEventUseCaseImpl(source)
  }
}
