/*
 * Registers a single Koin ViewModel definition, whose factory builds SituationalServicesViewModel
 * entirely from scope lookups.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val situationalModule: Module =
  module {
    viewModel(definition = SituationalModuleSituationalModuleLambdaInlinedViewModelOfDefaultClosure0x1())
  }
