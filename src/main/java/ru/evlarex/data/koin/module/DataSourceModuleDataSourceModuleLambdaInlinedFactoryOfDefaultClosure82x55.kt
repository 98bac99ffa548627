/*
 * Creates a PaymentsDataSourceImpl for Koin, resolving its single constructor dependency from the
 * scope by declared type and leaving the parameters holder unused.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.payments.PaymentsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x55 :
  Function2<Scope, ParametersHolder, PaymentsDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentsDataSourceImpl {
    return PaymentsDataSourceImpl(
      scope.get()
    )
  }
}
