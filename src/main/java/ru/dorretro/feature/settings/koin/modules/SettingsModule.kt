/*
 * Registers Koin viewModel definitions whose construction is delegated to two function-object
 * factories, one per view model.
 */
package ru.dorretro.feature.settings.koin.modules

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ru.dorretro.feature.settings.about.AboutApplicationViewModel
import ru.dorretro.feature.settings.SettingsViewModel

/**
 * The settings screen and the about screen.
 */
val settingsModule = module {
    // Koin calls the factory when an owner first asks; the owner's ViewModelStore then keeps that
    // instance.
    viewModel<SettingsViewModel>(definition = SettingsModuleSettingsModuleLambdaInlinedViewModelOfDefaultClosure1x1())
    viewModel<AboutApplicationViewModel>(definition = SettingsModuleSettingsModuleLambdaInlinedViewModelOfDefaultClosure1x2())
}
