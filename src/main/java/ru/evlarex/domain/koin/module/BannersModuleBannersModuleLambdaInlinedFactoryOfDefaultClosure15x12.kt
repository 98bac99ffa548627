/*
 * Builds a GetMorePointsPromoBannerUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetMorePointsPromoBannerUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x12 :
    Function2<Scope, ParametersHolder, GetMorePointsPromoBannerUseCaseImpl> {
    /**
     * BannersDataSource is requested by class without a qualifier. The second argument's type
     * comes from the constructor, and the lookup throws if either has no definition.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetMorePointsPromoBannerUseCaseImpl = GetMorePointsPromoBannerUseCaseImpl(scope.get(BannersDataSource::class, null, null),
            scope.get())

}
