/*
 * Builds a GetNewestQuizzesUseCaseImpl from a QuizDataSource and a GetAppEventsUseCase. It is the
 * only quiz factory here with a dependency from outside the quiz package.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.quiz.GetNewestQuizzesUseCaseImpl
import ru.evlarex.domain.quiz.QuizDataSource

class QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x5 :
    (Scope, ParametersHolder) -> GetNewestQuizzesUseCaseImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetNewestQuizzesUseCaseImpl {
        // The events use case is looked up by its interface, so its binding must exist in a
        // reachable scope before this factory runs.
        return GetNewestQuizzesUseCaseImpl(
            dataSource = scope.get<QuizDataSource>(),
            getAppEventsUseCase = scope.get<GetAppEventsUseCase>(),
        )
    }
}
