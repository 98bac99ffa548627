package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.UpdateSessionUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val sessionModule = module {
    factory(definition = SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetSessionUseCase::class
    factory(definition = SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind UpdateSessionUseCase::class
}
