/*
 * Declares the Koin module for the diagnostics list, add and details view models, each built by
 * constructor reference.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val checkListModule: Module =
    module {
        viewModelOf(::DiagnosticsListViewModel)
        viewModelOf(::DiagnosticsAddViewModel)
        viewModelOf(::DiagnosticsDetailsViewModel)
    }
