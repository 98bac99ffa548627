package ru.dorretro.feature.settings.koin.modules

import org.koin.dsl.module

/**
 * The unnamed Boolean that SettingsViewModel takes first (showDeveloperSettings): developer
 * settings are not offered in this build (the app's DevSettingsProvider opens nothing).
 */
val devSettingsModule = module {
    factory<Boolean> { false }
}
