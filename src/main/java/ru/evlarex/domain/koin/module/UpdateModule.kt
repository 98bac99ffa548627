package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.update.SaveUpdateInfoUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val updateModule = module {
    factory(definition = UpdateModuleUpdateModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind SaveUpdateInfoUseCase::class
}
