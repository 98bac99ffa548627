/*
 * Builds a GetReferralProgramDataUseCaseImpl with four constructor arguments, each resolved by
 * scope.get using the type of its parameter. If any one of these lookups fails, no instance is
 * created.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.referral.GetReferralProgramDataUseCaseImpl

class ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x4 : Function2<Scope, ParametersHolder, GetReferralProgramDataUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetReferralProgramDataUseCaseImpl = GetReferralProgramDataUseCaseImpl(scope.get(), scope.get(), scope.get(), scope.get())
}
