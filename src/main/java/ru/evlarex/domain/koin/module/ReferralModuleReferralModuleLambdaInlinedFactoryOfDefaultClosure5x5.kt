/*
 * Internal factory that builds a GetReferralSuggestUseCaseImpl from two dependencies resolved from
 * the Koin Scope by inferred type. The ParametersHolder argument is not read.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.referral.GetReferralSuggestUseCaseImpl

internal class ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x5 : Function2<Scope, ParametersHolder, GetReferralSuggestUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetReferralSuggestUseCaseImpl = GetReferralSuggestUseCaseImpl(scope.get(), scope.get())
}
