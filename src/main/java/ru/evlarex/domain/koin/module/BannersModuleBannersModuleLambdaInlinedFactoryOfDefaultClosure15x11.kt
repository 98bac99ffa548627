/*
 * Builds a PostBannerCloseUseCaseImpl, resolving its collaborators from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostBannerCloseUseCaseImpl

internal class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x11 : Function2<Scope, ParametersHolder, PostBannerCloseUseCaseImpl> {
    /**
     * The first argument is looked up by the PostBannerClickUseCase interface, so a definition
     * bound to that type must be loaded, as bannersModule provides.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): PostBannerCloseUseCaseImpl =
            PostBannerCloseUseCaseImpl(scope.get(PostBannerClickUseCase::class, null, null), scope.get())

}
