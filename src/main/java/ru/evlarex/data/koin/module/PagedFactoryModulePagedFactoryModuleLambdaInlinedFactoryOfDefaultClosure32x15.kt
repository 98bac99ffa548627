/*
 * Supplies Koin with a QuizzesFactory whose single dependency is resolved from the given scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.quiz.QuizzesFactory
import ru.evlarex.domain.quiz.GetPagedQuizzesUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x15 : Function2<Scope, ParametersHolder, QuizzesFactory> {
    /**
     * params is ignored; scope.get throws if GetPagedQuizzesUseCase is not defined.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): QuizzesFactory = QuizzesFactory(
        pagedUseCase = scope.get<GetPagedQuizzesUseCase>()
    )
}
