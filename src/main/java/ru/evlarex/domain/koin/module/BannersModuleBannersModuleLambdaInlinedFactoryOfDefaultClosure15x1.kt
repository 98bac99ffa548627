/*
 * Builds a GetInAppBenchmarkUseCaseImpl for a Koin scope; the constructor takes no arguments, so
 * neither the scope nor the parameters are read.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.GetInAppBenchmarkUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x1 : Function2<Scope, ParametersHolder, GetInAppBenchmarkUseCaseImpl> {
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetInAppBenchmarkUseCaseImpl = GetInAppBenchmarkUseCaseImpl()

}
