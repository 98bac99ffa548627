/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.module.Module
import org.koin.dsl.module

val searchModule: Module = module {
}
