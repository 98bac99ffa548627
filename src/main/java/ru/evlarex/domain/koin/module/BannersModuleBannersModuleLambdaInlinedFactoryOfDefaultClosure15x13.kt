/*
 * Builds a GetBannerPromocodeUseCaseImpl for the given Koin scope; the parameters holder is never
 * read.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetBannerPromocodeUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x13 : Function2<Scope, ParametersHolder, GetBannerPromocodeUseCaseImpl> {
    /**
     * Only the first argument names its class, BannersDataSource; the second is inferred from the
     * constructor parameter type.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetBannerPromocodeUseCaseImpl =
            GetBannerPromocodeUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get())

}
