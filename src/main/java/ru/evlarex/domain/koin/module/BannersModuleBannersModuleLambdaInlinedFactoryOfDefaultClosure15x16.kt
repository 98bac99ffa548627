/*
 * Builds a GetExtendedSubscriptionMiniLandingUseCaseImpl, the one builder here whose dependency
 * comes from the landing package rather than the banners package.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.GetExtendedSubscriptionMiniLandingUseCaseImpl
import ru.evlarex.domain.landing.MiniLandingDataSource

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x16 :
    Function2<Scope, ParametersHolder, GetExtendedSubscriptionMiniLandingUseCaseImpl> {
    /**
     * Needs a MiniLandingDataSource definition in the same container, and bannersModule does not
     * declare one.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetExtendedSubscriptionMiniLandingUseCaseImpl = GetExtendedSubscriptionMiniLandingUseCaseImpl(scope.get(MiniLandingDataSource::class, null, null))

}
