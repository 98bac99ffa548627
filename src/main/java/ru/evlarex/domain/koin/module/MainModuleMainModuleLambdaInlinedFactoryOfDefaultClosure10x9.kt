/*
 * Builds the bonuses promo code use case around the user data source.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.main.GetBonusesPromoCodeUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x9 : Function2<Scope, ParametersHolder, GetBonusesPromoCodeUseCaseImpl> {
    /**
     * Only UserDataSource is needed; it is resolved from the calling scope with no qualifier and
     * no parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBonusesPromoCodeUseCaseImpl = GetBonusesPromoCodeUseCaseImpl(scope.get<UserDataSource>(UserDataSource::class, null, null))
}
