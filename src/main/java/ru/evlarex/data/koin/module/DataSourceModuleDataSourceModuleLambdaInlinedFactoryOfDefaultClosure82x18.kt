/*
 * Produces a RecentlyWatchedClinicsDataSourceImpl for Koin from a RecentlyWatchedClinicsDao taken
 * out of the scope handed to invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDao
import ru.evlarex.data.db.search.RecentlyWatchedClinicsDataSourceImpl

/** Koin factory that builds [RecentlyWatchedClinicsDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x18 :
  (Scope, ParametersHolder) -> RecentlyWatchedClinicsDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): RecentlyWatchedClinicsDataSourceImpl {
    val dao = scope.get<RecentlyWatchedClinicsDao>()
    // The constructor parameter is named clinicsDao, not dao, so the named argument must keep that
    // spelling.
    return RecentlyWatchedClinicsDataSourceImpl(clinicsDao = dao)
  }
}
