/*
 * Constructs a PhoneMaskDataSourceImpl for Koin; its one dependency is obtained from the scope,
 * inferred from the constructor's parameter type, and parameters are ignored.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.db.inmemory.phonemasks.PhoneMaskDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x57 :
  Function2<Scope, ParametersHolder, PhoneMaskDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneMaskDataSourceImpl {
    return PhoneMaskDataSourceImpl(
      scope.get()
    )
  }
}
