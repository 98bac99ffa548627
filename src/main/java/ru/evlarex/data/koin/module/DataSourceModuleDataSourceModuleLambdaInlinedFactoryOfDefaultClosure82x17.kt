/*
 * Produces a RecentlySearchedItemsDataSourceImpl for Koin by resolving a RecentlySearchedItemsDao
 * from the given scope and wrapping it.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.search.RecentlySearchedItemsDao
import ru.evlarex.data.db.search.RecentlySearchedItemsDataSourceImpl

/** Koin factory that builds [RecentlySearchedItemsDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x17 :
  (Scope, ParametersHolder) -> RecentlySearchedItemsDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): RecentlySearchedItemsDataSourceImpl {
    // The DAO is looked up by type alone; Koin throws here, before the constructor runs, if the
    // scope holds no such definition.
    val dao = scope.get<RecentlySearchedItemsDao>()
    return RecentlySearchedItemsDataSourceImpl(recentlySearchedItemsDao = dao)
  }
}
