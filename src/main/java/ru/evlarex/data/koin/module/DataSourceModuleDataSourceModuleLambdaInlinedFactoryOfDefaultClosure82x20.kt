/*
 * Produces a RecentlyCompletedBookingDataSourceImpl for Koin by resolving its single
 * RecentlyCompletedBookingDao dependency from the scope handed to invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDao
import ru.evlarex.data.db.booking.RecentlyCompletedBookingDataSourceImpl

/** Koin factory that builds [RecentlyCompletedBookingDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x20 :
  (Scope, ParametersHolder) -> RecentlyCompletedBookingDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): RecentlyCompletedBookingDataSourceImpl {
    // The lookup is by type with no qualifier; if the scope has no such DAO, Koin throws and
    // invoke returns nothing.
    val dao = scope.get<RecentlyCompletedBookingDao>()
    return RecentlyCompletedBookingDataSourceImpl(dao = dao)
  }
}
