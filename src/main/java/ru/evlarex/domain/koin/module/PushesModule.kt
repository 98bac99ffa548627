package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.pushes.GetPushTokenResultUseCase
import ru.evlarex.domain.pushes.GetPushTokenUseCase
import ru.evlarex.domain.pushes.SendPushStatusUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val pushesModule = module {
    factory(definition = PushesModulePushesModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetPushTokenUseCase::class
    factory(definition = PushesModulePushesModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind SendPushStatusUseCase::class
    factory(definition = PushesModulePushesModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind GetPushTokenResultUseCase::class
}
