/*
 * Builds a GetStaticBannersUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetStaticBannersUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x10 : Function2<Scope, ParametersHolder, GetStaticBannersUseCaseImpl> {
    /**
     * BannersDataSource is requested by explicit class with no qualifier or parameters. The other
     * three arguments take their types from the constructor, and the passed parameters are unused.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetStaticBannersUseCaseImpl =
            GetStaticBannersUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get(), scope.get(),
            scope.get())

}
