package ru.dorretro.feature.inapp.koin.modules

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val fullscreenInAppModule = module {
    // Each resolution of this view model type resolves a fresh set of dependencies from the scope.
    viewModel(definition = FullscreenInAppModuleFullscreenInAppModuleLambdaInlinedViewModelOfDefaultClosure6x1())

    viewModel(definition = FullscreenInAppModuleFullscreenInAppModuleLambdaInlinedViewModelOfDefaultClosure6x2())
}
