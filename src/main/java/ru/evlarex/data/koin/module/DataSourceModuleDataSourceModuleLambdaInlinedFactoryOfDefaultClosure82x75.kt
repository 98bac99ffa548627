/*
 * Assembles a HealthTrackerDataSourceImpl that needs two remote APIs, the HealthTrackerApi and the
 * TelemedApi, each resolved from the same Koin scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.healthtracker.HealthTrackerApi
import ru.evlarex.data.net.healthtracker.HealthTrackerDataSourceImpl
import ru.evlarex.data.net.telemed.TelemedApi

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x75 : Function2<Scope, ParametersHolder, HealthTrackerDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): HealthTrackerDataSourceImpl {
    val api = scope.get<HealthTrackerApi>(HealthTrackerApi::class, null, null)
    val telemedApi = scope.get<TelemedApi>(TelemedApi::class, null, null)
    // Argument order matters: the health tracker API goes first and the telemed API second.
    return HealthTrackerDataSourceImpl(api, telemedApi)
  }
}
