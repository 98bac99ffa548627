/*
 * Builds a GetPromoInAppUseCaseImpl from the given Koin scope and ignores the parameters holder.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetPromoInAppUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x14 : Function2<Scope, ParametersHolder, GetPromoInAppUseCaseImpl> {
    /**
     * Each call resolves both arguments again, so whether they are shared or fresh depends on how
     * those dependencies are defined, for example as singletons or as factories.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetPromoInAppUseCaseImpl =
            GetPromoInAppUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get())

}
