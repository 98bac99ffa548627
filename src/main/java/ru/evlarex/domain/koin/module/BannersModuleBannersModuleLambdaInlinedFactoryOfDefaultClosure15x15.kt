/*
 * Builds a PostBannerEventUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.PostBannerEventUseCaseImpl

internal class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x15 : Function2<Scope, ParametersHolder, PostBannerEventUseCaseImpl> {
    /**
     * BannersDataSource is fetched by explicit class with a null qualifier, so only an unqualified
     * definition of it matches; the second argument's type is inferred.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): PostBannerEventUseCaseImpl =
            PostBannerEventUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get())

}
