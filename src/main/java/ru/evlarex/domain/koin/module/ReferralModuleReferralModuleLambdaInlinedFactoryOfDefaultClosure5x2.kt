/*
 * Returns a GetSubscriptionReferralUseCaseImpl built from a single Scope lookup typed by the
 * constructor parameter. Any values in the ParametersHolder are ignored, and a missing definition
 * makes scope.get throw.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.referral.GetSubscriptionReferralUseCaseImpl

class ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x2 : Function2<Scope, ParametersHolder, GetSubscriptionReferralUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetSubscriptionReferralUseCaseImpl = GetSubscriptionReferralUseCaseImpl(scope.get())
}
