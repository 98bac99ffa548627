package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.UpdateSessionUseCase
import ru.evlarex.domain.session.usecaseimpl.SessionManagerImpl

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val sessionModule = module {
    factory(definition = SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetSessionUseCase::class
    factory(definition = SessionModuleSessionModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind UpdateSessionUseCase::class
    // The one SessionManager that every caller shares, as app/koin/modules/DomainModuleInit.3 declares it
    // (ActionsFactoryLambda 18, outside the build).
    single<SessionManager> { SessionManagerImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
