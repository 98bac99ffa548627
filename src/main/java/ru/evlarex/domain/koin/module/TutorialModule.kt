package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.tutorial.GetSelectionTutorialResultUseCase
import ru.evlarex.domain.tutorial.IsScreenshotTutorialCompletedUseCase
import ru.evlarex.domain.tutorial.SetSelectionTutorialResultUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val tutorialModule = module {
    factory(definition = TutorialModuleTutorialModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind IsScreenshotTutorialCompletedUseCase::class
    factory(definition = TutorialModuleTutorialModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind GetSelectionTutorialResultUseCase::class
    factory(definition = TutorialModuleTutorialModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind SetSelectionTutorialResultUseCase::class
}
