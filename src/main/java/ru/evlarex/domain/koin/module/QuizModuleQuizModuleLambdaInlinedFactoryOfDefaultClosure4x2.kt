/*
 * Builds a StartQuizUseCaseImpl from the QuizDataSource in the scope, the same data source type
 * that the other quiz factories pass in.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.quiz.QuizDataSource
import ru.evlarex.domain.quiz.StartQuizUseCaseImpl

class QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x2 :
    (Scope, ParametersHolder) -> StartQuizUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StartQuizUseCaseImpl {
        return StartQuizUseCaseImpl(
            dataSource = scope.get<QuizDataSource>(),
        )
    }
}
