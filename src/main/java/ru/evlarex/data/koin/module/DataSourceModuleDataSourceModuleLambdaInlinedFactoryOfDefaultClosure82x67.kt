/*
 * Koin definition body for ExtendedTariffDbDataSourceImpl. It looks up ExtendedTariffsDao by class
 * in the current scope and passes it straight to the constructor.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffDbDataSourceImpl
import ru.evlarex.data.db.subscription.extended.tariff.ExtendedTariffsDao

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x67 : Function2<Scope, ParametersHolder, ExtendedTariffDbDataSourceImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): ExtendedTariffDbDataSourceImpl {
    // The null qualifier selects the unnamed definition.
    val dao = scope.get<ExtendedTariffsDao>(ExtendedTariffsDao::class, null, null)
    return ExtendedTariffDbDataSourceImpl(dao)
  }
}
