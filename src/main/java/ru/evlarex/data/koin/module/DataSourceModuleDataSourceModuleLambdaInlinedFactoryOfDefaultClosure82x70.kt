/*
 * Constructs a RecentlyUsedMetroStationsDataSourceImpl for Koin and feeds it the
 * RecentlyUsedMetroStationsDao from the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDao
import ru.evlarex.data.db.search.RecentlyUsedMetroStationsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x70 : Function2<Scope, ParametersHolder, RecentlyUsedMetroStationsDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): RecentlyUsedMetroStationsDataSourceImpl {
    // The DAO is looked up by class with no name, so only its default binding matches.
    val dao = scope.get<RecentlyUsedMetroStationsDao>(RecentlyUsedMetroStationsDao::class, null, null)
    return RecentlyUsedMetroStationsDataSourceImpl(dao)
  }
}
