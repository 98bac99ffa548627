/*
 * Supplies a new HelpersDataSourceImpl on each invoke, wrapping the HelpersApi that the given
 * scope resolves with no qualifier or parameters. A missing binding makes get throw.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.helpers.HelpersApi
import ru.evlarex.data.net.helpers.HelpersDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x37 :
    Function2<Scope, ParametersHolder, HelpersDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): HelpersDataSourceImpl {
    val helpersApi: HelpersApi = scope.get(HelpersApi::class, null, null)
    return HelpersDataSourceImpl(helpersApi)
  }
}
