/*
 * Builds a GetAfterRatingInAppUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetAfterRatingInAppUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x7 : Function2<Scope, ParametersHolder, GetAfterRatingInAppUseCaseImpl> {
    /**
     * The only dependency is an unqualified BannersDataSource. The parameters holder is not
     * consulted, and each call returns a new instance.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetAfterRatingInAppUseCaseImpl =
            GetAfterRatingInAppUseCaseImpl(scope.get(BannersDataSource::class, null, null))

}
