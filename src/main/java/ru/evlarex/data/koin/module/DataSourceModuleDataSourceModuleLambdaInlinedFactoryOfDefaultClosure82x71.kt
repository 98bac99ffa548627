/*
 * Mirrors the metro-station wiring for districts. invoke takes the RecentlyUsedCityDistrictsDao
 * from the Koin scope and returns a RecentlyUsedCityDistrictsDataSourceImpl built on it.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDao
import ru.evlarex.data.db.search.RecentlyUsedCityDistrictsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x71 : Function2<Scope, ParametersHolder, RecentlyUsedCityDistrictsDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): RecentlyUsedCityDistrictsDataSourceImpl {
    // No qualifier or parameters are passed to the lookup.
    val dao = scope.get<RecentlyUsedCityDistrictsDao>(RecentlyUsedCityDistrictsDao::class, null, null)
    return RecentlyUsedCityDistrictsDataSourceImpl(dao)
  }
}
