/*
 * Builds a GetInAppUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetInAppUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x4 : Function2<Scope, ParametersHolder, GetInAppUseCaseImpl> {
    /**
     * The first argument is looked up as BannersDataSource with no qualifier. The second gets its
     * type from the constructor, and the parameters holder is unused.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetInAppUseCaseImpl = GetInAppUseCaseImpl(
            scope.get(BannersDataSource::class, null, null),
            scope.get())

}
