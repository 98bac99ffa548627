/*
 * Builds an UpdateDbDataSourceImpl, the database-side update source, from the UpdateInfoDao
 * resolved unqualified from the Koin scope. The network-side UpdateDataSourceImpl is created by a
 * separate factory.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.update.UpdateDbDataSourceImpl
import ru.evlarex.data.db.update.UpdateInfoDao

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x34 :
    Function2<Scope, ParametersHolder, UpdateDbDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): UpdateDbDataSourceImpl {
    val updateInfoDao: UpdateInfoDao = scope.get(UpdateInfoDao::class, null, null)
    return UpdateDbDataSourceImpl(updateInfoDao)
  }
}
