/*
 * Builds a PostInAppShownUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.PostInAppShownUseCaseImpl

internal class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x8 : Function2<Scope, ParametersHolder, PostInAppShownUseCaseImpl> {
    /**
     * BannersDataSource is named explicitly; the other two arguments take their types from the
     * constructor, in the order it declares them.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): PostInAppShownUseCaseImpl =
            PostInAppShownUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get(), scope.get())

}
