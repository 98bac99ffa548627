package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Stable

/**
 * Marked stable so Compose can skip recomposition when the same instance is passed.
 */
@Stable
interface TemperatureSliderColors
