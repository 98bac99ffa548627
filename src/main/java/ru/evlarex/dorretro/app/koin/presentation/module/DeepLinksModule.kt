/*
 * Declares a Koin module that holds only the DeepLinksViewModel definition, built by constructor
 * reference.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val DeepLinksModule: Module =
    module {
        viewModelOf(::DeepLinksViewModel)
    }
