/*
 * Creates a new GetReferralStatusUseCaseImpl on every invoke, with its one dependency taken from
 * the Koin Scope according to the constructor parameter's type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.referral.GetReferralStatusUseCaseImpl

class ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x1 : Function2<Scope, ParametersHolder, GetReferralStatusUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetReferralStatusUseCaseImpl = GetReferralStatusUseCaseImpl(scope.get())
}
