/*
 * Builds a LocationDataSourceImpl around the LocationInteractor that the Koin scope resolves under
 * no qualifier, giving a fresh instance each time invoke runs.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.location.LocationDataSourceImpl
import ru.evlarex.data.location.LocationInteractor

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x25 :
    Function2<Scope, ParametersHolder, LocationDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): LocationDataSourceImpl {
    // If the binding is missing, get throws here.
    val locationInteractor: LocationInteractor = scope.get(LocationInteractor::class, null, null)
    return LocationDataSourceImpl(locationInteractor)
  }
}
