/*
 * Builds an AbandonedReceptionDataSourceImpl for Koin from two scope-resolved dependencies.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.abandonedreception.AbandonedReceptionDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x60 :
  Function2<Scope, ParametersHolder, AbandonedReceptionDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AbandonedReceptionDataSourceImpl {
    // Each scope.get() infers its type from the constructor parameter it fills, in order;
    // parameters go unused.
    return AbandonedReceptionDataSourceImpl(
      scope.get(),
      scope.get()
    )
  }
}
