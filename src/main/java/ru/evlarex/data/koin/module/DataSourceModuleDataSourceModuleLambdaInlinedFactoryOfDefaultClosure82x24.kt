/*
 * Creates a MapDataSourceImpl from two scope lookups, the map API and then the analytics logger.
 * Both are resolved with no qualifier and passed to the constructor by position.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.map.MapApi
import ru.evlarex.data.net.map.MapDataSourceImpl
import ru.evlarex.domain.analytics.AnalyticsLogger

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x24 :
    Function2<Scope, ParametersHolder, MapDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): MapDataSourceImpl {
    val mapApi: MapApi = scope.get(MapApi::class, null, null)
    // This lookup is not reached if the MapApi lookup throws.
    val analyticsLogger: AnalyticsLogger = scope.get(AnalyticsLogger::class, null, null)
    return MapDataSourceImpl(mapApi, analyticsLogger)
  }
}
