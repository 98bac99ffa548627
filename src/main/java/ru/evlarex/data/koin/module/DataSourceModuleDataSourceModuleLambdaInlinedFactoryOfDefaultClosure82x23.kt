/*
 * Resolves the unqualified PatientsApi binding from the Koin scope and wraps it in a new
 * PatientsDataSourceImpl each time invoke runs.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.patients.PatientsApi
import ru.evlarex.data.net.patients.PatientsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x23 :
    Function2<Scope, ParametersHolder, PatientsDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): PatientsDataSourceImpl {
    // If the scope has no PatientsApi binding, get throws here.
    val patientsApi: PatientsApi = scope.get(PatientsApi::class, null, null)
    return PatientsDataSourceImpl(patientsApi)
  }
}
