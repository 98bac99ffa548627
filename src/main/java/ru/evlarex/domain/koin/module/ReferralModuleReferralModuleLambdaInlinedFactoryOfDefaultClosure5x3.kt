/*
 * Constructs a GetInviteFriendInfoUseCaseImpl from four Scope lookups made in argument order. Each
 * lookup's type is inferred from the matching constructor parameter, so reordering those
 * parameters changes which definition fills each slot.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.referral.GetInviteFriendInfoUseCaseImpl

class ReferralModuleReferralModuleLambdaInlinedFactoryOfDefaultClosure5x3 : Function2<Scope, ParametersHolder, GetInviteFriendInfoUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): GetInviteFriendInfoUseCaseImpl = GetInviteFriendInfoUseCaseImpl(scope.get(), scope.get(), scope.get(), scope.get())
}
