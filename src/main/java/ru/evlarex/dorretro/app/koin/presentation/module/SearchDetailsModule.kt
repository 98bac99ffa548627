/*
 * Registers eleven Koin ViewModel definitions for the search details screens. Each is backed by a
 * factory object whose invoke builds one ViewModel from values resolved by type. The factory
 * objects are created once, when this module block runs. Koin calls a factory's invoke each time
 * it needs a new instance of that ViewModel.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val searchDetailsModule: Module =
  module {

    // Only the factory at 13x9 reads its parameters. The rest need inputs such as
    // SearchRequestInfo, BookingInput or PricesChartInput to be resolvable from the scope when the
    // ViewModel is requested.
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x1())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x2())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x3())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x4())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x5())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x6())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x7())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x8())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x9())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x10())
    viewModel(definition = SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x11())
  }
