/*
 * Declares an empty class with no members or behaviour.
 */
package ru.dorretro.feature.settings.koin

internal class FeatureSettingsModules
