/*
 * Gives Koin a SurveysPagedFactory whose paging use case is resolved from the scope it receives.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.survey.SurveysPagedFactory
import ru.evlarex.domain.survey.GetPagedSurveysUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x27 : Function2<Scope, ParametersHolder, SurveysPagedFactory> {
    /**
     * Each call creates a new instance. If GetPagedSurveysUseCase is missing, scope.get throws;
     * params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SurveysPagedFactory = SurveysPagedFactory(
        pagedUseCase = scope.get<GetPagedSurveysUseCase>()
    )
}
