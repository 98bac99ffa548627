/*
 * Gives Koin a PlacementDataSourceImpl backed by the PlacementsApi found in the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.placements.PlacementDataSourceImpl
import ru.evlarex.data.net.placements.PlacementsApi

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x7 : Function2<Scope, ParametersHolder, PlacementDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): PlacementDataSourceImpl {
    // The lookup throws if no PlacementsApi is registered, so the API definition must also be
    // loaded into the container.
    val api = scope.get<PlacementsApi>(PlacementsApi::class, null, null)
    return PlacementDataSourceImpl(api)
  }
}
