package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Stable

@Stable
interface VerticalTariffColors
