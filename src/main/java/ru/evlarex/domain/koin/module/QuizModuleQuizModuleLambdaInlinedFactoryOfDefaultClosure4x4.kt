/*
 * Creates a GetPagedQuizzesUseCaseImpl. Unlike the promotion paging factories, it takes the plain
 * QuizDataSource rather than a separate paged data source type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.quiz.GetPagedQuizzesUseCaseImpl
import ru.evlarex.domain.quiz.QuizDataSource

class QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x4 :
    (Scope, ParametersHolder) -> GetPagedQuizzesUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPagedQuizzesUseCaseImpl {
        return GetPagedQuizzesUseCaseImpl(
            dataSource = scope.get<QuizDataSource>(),
        )
    }
}
