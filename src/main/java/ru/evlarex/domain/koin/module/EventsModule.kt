package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val eventsModule = module {
    factory(definition = EventsModuleEventsModuleLambdaInlinedFactoryOfDefaultClosure1x1()) bind GetAppEventsUseCase::class
    factory(definition = EventsModuleEventsModuleLambdaInlinedFactoryOfDefaultClosure1x2()) bind CreateAppEventsUseCase::class
}
