package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.quiz.FinishQuizUseCase
import ru.evlarex.domain.quiz.GetNewestQuizzesUseCase
import ru.evlarex.domain.quiz.GetPagedQuizzesUseCase
import ru.evlarex.domain.quiz.GetQuizUseCase
import ru.evlarex.domain.quiz.StartQuizUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val quizModule = module {
    factory(definition = QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x1()) bind GetQuizUseCase::class
    factory(definition = QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x2()) bind StartQuizUseCase::class
    factory(definition = QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x3()) bind FinishQuizUseCase::class
    factory(definition = QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x4()) bind GetPagedQuizzesUseCase::class
    factory(definition = QuizModuleQuizModuleLambdaInlinedFactoryOfDefaultClosure4x5()) bind GetNewestQuizzesUseCase::class
}
