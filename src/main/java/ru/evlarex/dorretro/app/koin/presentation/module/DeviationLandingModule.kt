/*
 * Declares a module with one view model, whose construction is delegated to a factory object in
 * this package.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val deviationLandingModule: Module =
    module {
        viewModel(definition = DeviationLandingModuleDeviationLandingModuleLambdaInlinedViewModelOfDefaultClosure0x1())
    }
