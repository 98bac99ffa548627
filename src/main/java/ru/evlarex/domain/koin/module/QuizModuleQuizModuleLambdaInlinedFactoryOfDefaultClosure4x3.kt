/*
 * Returns a new FinishQuizUseCaseImpl on each call, wiring in the QuizDataSource resolved from the
 * scope at that moment.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.quiz.FinishQuizUseCaseImpl
import ru.evlarex.domain.quiz.QuizDataSource

class QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x3 :
    (Scope, ParametersHolder) -> FinishQuizUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FinishQuizUseCaseImpl {
        return FinishQuizUseCaseImpl(
            dataSource = scope.get<QuizDataSource>(),
        )
    }
}
