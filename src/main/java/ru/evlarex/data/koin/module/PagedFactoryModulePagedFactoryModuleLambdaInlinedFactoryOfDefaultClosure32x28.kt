/*
 * Supplies Koin with a SurveyTagsPagedFactory, built from the GetPagedSurveyTagsUseCase that the
 * calling scope resolves.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.survey.SurveyTagsPagedFactory
import ru.evlarex.domain.survey.GetPagedSurveyTagsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x28 : Function2<Scope, ParametersHolder, SurveyTagsPagedFactory> {
    /**
     * The lookup uses the type alone, with null qualifier and parameters, and Koin throws if the
     * scope has no such definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SurveyTagsPagedFactory = SurveyTagsPagedFactory(scope.get(GetPagedSurveyTagsUseCase::class, null, null))
}
