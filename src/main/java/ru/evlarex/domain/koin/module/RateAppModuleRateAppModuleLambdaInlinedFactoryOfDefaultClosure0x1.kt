/*
 * Builds a new VisitsInteractorImpl on each invoke, taking its single constructor dependency from
 * the given Koin Scope by type; the ParametersHolder argument is not read.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.rateapp.VisitsInteractorImpl

class RateAppModuleRateAppModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, VisitsInteractorImpl> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): VisitsInteractorImpl = VisitsInteractorImpl(scope.get())
}
