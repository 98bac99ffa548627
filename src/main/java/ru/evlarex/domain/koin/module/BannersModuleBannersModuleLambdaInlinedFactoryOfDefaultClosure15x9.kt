/*
 * Builds a PostBannerClickUseCaseImpl, whose interface the PostBannerCloseUseCaseImpl builder
 * requests.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.PostBannerClickUseCaseImpl

internal class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x9 : Function2<Scope, ParametersHolder, PostBannerClickUseCaseImpl> {
    /**
     * BannersDataSource is resolved by class with no qualifier; the second argument is inferred
     * from the constructor parameter type.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): PostBannerClickUseCaseImpl =
            PostBannerClickUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get())

}
