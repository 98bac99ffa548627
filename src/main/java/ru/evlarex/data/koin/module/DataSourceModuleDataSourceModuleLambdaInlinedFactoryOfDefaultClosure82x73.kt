/*
 * Creates the HealthTrackerAuthDataSourceImpl in the Koin graph by resolving HealthTrackerAuthApi
 * from the scope and passing it in. Because the class is internal, only this module can reference
 * it directly.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.healthtracker.HealthTrackerAuthApi
import ru.evlarex.data.net.healthtracker.HealthTrackerAuthDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x73 : Function2<Scope, ParametersHolder, HealthTrackerAuthDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): HealthTrackerAuthDataSourceImpl {
    val api = scope.get<HealthTrackerAuthApi>(HealthTrackerAuthApi::class, null, null)
    return HealthTrackerAuthDataSourceImpl(api)
  }
}
