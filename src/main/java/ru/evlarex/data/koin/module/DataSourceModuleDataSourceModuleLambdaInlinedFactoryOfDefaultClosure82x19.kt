/*
 * Produces a RecentlyWatchedDoctorsDataSourceImpl for Koin from a RecentlyWatchedDoctorsDao found
 * in the scope passed to invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDao
import ru.evlarex.data.db.search.RecentlyWatchedDoctorsDataSourceImpl

/** Koin factory that builds [RecentlyWatchedDoctorsDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
/**
 * Internal visibility limits direct references to this class to the same module, where it can be
 * used anywhere a (Scope, ParametersHolder) -> RecentlyWatchedDoctorsDataSourceImpl function is
 * expected.
 */
internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x19 :
  (Scope, ParametersHolder) -> RecentlyWatchedDoctorsDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): RecentlyWatchedDoctorsDataSourceImpl {
    val dao = scope.get<RecentlyWatchedDoctorsDao>()
    return RecentlyWatchedDoctorsDataSourceImpl(dao = dao)
  }
}
