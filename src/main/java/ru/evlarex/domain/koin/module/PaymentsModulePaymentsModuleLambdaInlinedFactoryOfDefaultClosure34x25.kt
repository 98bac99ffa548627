/*
 * Builds a ResumeExtendedSubscriptionUseCaseImpl from two dependencies that Koin looks up in the
 * scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.ResumeExtendedSubscriptionUseCaseImpl
import ru.evlarex.domain.payments.UpdateExtendedSubscriptionUseCase

class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x25: Function2<Scope, ParametersHolder, ResumeExtendedSubscriptionUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): ResumeExtendedSubscriptionUseCaseImpl {
    // Both lookups pass no qualifier and no parameters, so the default unqualified definitions are
    // used. If either definition is missing, Koin throws.
    return ResumeExtendedSubscriptionUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null),
      scope.get(UpdateExtendedSubscriptionUseCase::class, null, null)
    )
  }
}
