package ru.dorretro.feature.inapp.koin.modules

import org.koin.dsl.module

/**
 * Declares no definitions.
 */
val conciergeInAppModule = module {
}
