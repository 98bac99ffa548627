package ru.dorretro.core.ui.compose.component

/**
 * Holder for slider default values; currently it declares no members.
 */
class TemperatureSliderDefaults
