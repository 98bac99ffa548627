/*
 * Builds HealthTrackerAuthDbDataSourceImpl on top of the HealthTrackerSessionDao from the Koin
 * scope. The data source class lives in the net package, while its DAO comes from the db.inmemory
 * package.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.inmemory.healthtracker.HealthTrackerSessionDao
import ru.evlarex.data.net.healthtracker.HealthTrackerAuthDbDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x74 : Function2<Scope, ParametersHolder, HealthTrackerAuthDbDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): HealthTrackerAuthDbDataSourceImpl {
    val dao = scope.get<HealthTrackerSessionDao>(HealthTrackerSessionDao::class, null, null)
    return HealthTrackerAuthDbDataSourceImpl(dao)
  }
}
