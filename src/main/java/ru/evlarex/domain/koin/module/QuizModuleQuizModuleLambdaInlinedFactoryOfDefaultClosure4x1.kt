/*
 * Creates a GetQuizUseCaseImpl whose single dependency, a QuizDataSource, is fetched from the Koin
 * scope that calls this function.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.quiz.GetQuizUseCaseImpl
import ru.evlarex.domain.quiz.QuizDataSource

class QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x1 :
    (Scope, ParametersHolder) -> GetQuizUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetQuizUseCaseImpl {
        return GetQuizUseCaseImpl(
            dataSource = scope.get<QuizDataSource>(),
        )
    }
}
