package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Immutable

@Immutable
interface PointingInformerColors
