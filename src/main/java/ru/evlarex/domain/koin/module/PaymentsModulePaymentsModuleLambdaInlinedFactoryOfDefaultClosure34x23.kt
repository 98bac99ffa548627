/*
 * Supplies Koin with a GetExtendedSubscriptionSuspendReasonsUseCaseImpl whose only dependency is
 * the payments data source from the scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetExtendedSubscriptionSuspendReasonsUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x23 :
    Function2<Scope, ParametersHolder, GetExtendedSubscriptionSuspendReasonsUseCaseImpl> {
  override
      /**
       * The lookup passes no qualifier and no parameters, and throws if the type has no
       * definition.
       */
      fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GetExtendedSubscriptionSuspendReasonsUseCaseImpl = GetExtendedSubscriptionSuspendReasonsUseCaseImpl(
    scope.get(PaymentsDataSource::class, null, null)
  )
}
