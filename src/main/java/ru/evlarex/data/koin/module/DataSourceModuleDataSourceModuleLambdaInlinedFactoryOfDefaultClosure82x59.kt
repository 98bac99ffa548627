/*
 * Builds an AbandonedCardsDataSourceImpl for Koin from two dependencies, each taken from the scope
 * with scope.get() and matched to its constructor parameter by type.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.abandonedcards.AbandonedCardsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x59 :
  Function2<Scope, ParametersHolder, AbandonedCardsDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AbandonedCardsDataSourceImpl {
    return AbandonedCardsDataSourceImpl(
      scope.get(),
      scope.get()
    )
  }
}
