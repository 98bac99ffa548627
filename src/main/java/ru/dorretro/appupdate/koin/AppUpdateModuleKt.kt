package ru.dorretro.appupdate.koin

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.dorretro.appupdate.AppUpdate

/**
 * Declared as a factory, so each injection builds a new instance with its own manager, listener
 * and state.
 */
val appUpdateModule: Module = module {
    /**
     *  Creates a factory for providing an instance of [AppUpdateImpl].
     */
    factory<AppUpdate>(definition = AppUpdateModuleAppUpdateModuleLambdaInlinedFactoryOfDefaultClosure0x1())
}
