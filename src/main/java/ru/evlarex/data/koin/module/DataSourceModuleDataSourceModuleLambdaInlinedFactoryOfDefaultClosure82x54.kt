/*
 * Builds a TelemedDataSourceImpl for Koin from six dependencies, all taken from the scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.telemed.TelemedDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x54 :
  Function2<Scope, ParametersHolder, TelemedDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TelemedDataSourceImpl {
    // Six scope.get() calls fill the constructor in order, each typed by its parameter.
    return TelemedDataSourceImpl(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
