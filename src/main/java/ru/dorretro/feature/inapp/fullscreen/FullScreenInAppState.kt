package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Stable

/**
 * Состояние полноэкранного inApp-экрана.
 */
@Stable
interface FullScreenInAppState
