/*
 * Builds a QuizResultViewModel per call from three Koin scope lookups: the saved state, the
 * analytics logger and GetActualUserUseCase.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.dorretro.presentation.quiz.QuizResultViewModel

class QuizModuleQuizModuleLambdaInlinedViewModelOfDefaultClosure3x1 :
    Function2<Scope, ParametersHolder, QuizResultViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): QuizResultViewModel {
        val savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class)
        // The arguments are positional, so their order must match the constructor: state handle,
        // then logger, then user use case.
        return QuizResultViewModel(savedStateHandle, scope.get(AnalyticsLogger::class), scope.get(GetActualUserUseCase::class))
    }
}
