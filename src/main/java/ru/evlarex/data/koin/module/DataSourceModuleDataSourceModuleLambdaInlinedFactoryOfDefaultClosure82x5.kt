/*
 * Creates a PromotionsDataSourceImpl when Koin invokes this two-argument function; its sole
 * dependency comes from scope.get() and the parameters holder is ignored.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.promotions.PromotionsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x5 :
  Function2<Scope, ParametersHolder, PromotionsDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromotionsDataSourceImpl {
    return PromotionsDataSourceImpl(
      scope.get()
    )
  }
}
