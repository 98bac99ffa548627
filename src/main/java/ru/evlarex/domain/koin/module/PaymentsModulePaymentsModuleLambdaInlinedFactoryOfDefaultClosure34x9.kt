/*
 * Constructs a SwitchSubscribeUseCaseImpl over the PaymentsDataSource that the supplied Koin scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.SwitchSubscribeUseCaseImpl

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x9: Function2<Scope, ParametersHolder, SwitchSubscribeUseCaseImpl> {
  /**
   * The parameters holder is ignored, and every invocation resolves the data source again before
   * building a new use case.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): SwitchSubscribeUseCaseImpl {
    return SwitchSubscribeUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
