package ru.evlarex.domain.koin.module

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.update.GetLocalUpdateInfoUseCase
import ru.evlarex.domain.update.GetLocalUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.GetUpdateInfoUseCase
import ru.evlarex.domain.update.GetUpdateInfoUseCaseImpl
import ru.evlarex.domain.update.SaveUpdateInfoUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val updateModule = module {
    factory(definition = UpdateModuleUpdateModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind SaveUpdateInfoUseCase::class
    factoryOf(::GetUpdateInfoUseCaseImpl) bind GetUpdateInfoUseCase::class
    // The local check follows the verdict that the update check stored.
    factory { GetLocalUpdateInfoUseCaseImpl(get(), false) } bind GetLocalUpdateInfoUseCase::class
}
