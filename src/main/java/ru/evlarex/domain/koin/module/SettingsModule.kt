package ru.evlarex.domain.koin.module

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.evlarex.domain.settings.AppSettingsInteractor
import ru.evlarex.domain.settings.GetAppSettingsUseCase
import ru.evlarex.domain.settings.SetAppThemeUseCase

/**
 * Each definition below is a factory bound to the interface its implementation declares, so
 * every lookup by that interface builds a new instance.
 */
val settingsModule = module {
    factory(definition = SettingsModuleSettingsModuleLambdaInlinedFactoryOfDefaultClosure2x1()) bind GetAppSettingsUseCase::class
    factory(definition = SettingsModuleSettingsModuleLambdaInlinedFactoryOfDefaultClosure2x2()) bind SetAppThemeUseCase::class
    factory(definition = SettingsModuleSettingsModuleLambdaInlinedFactoryOfDefaultClosure2x3()) bind AppSettingsInteractor::class
}
