/*
 * Holds resting and active colours for timer and duration text; equal instances compare equal, so
 * Compose can skip on them.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class DefaultInAppNewTimerColors(
    val timerTextColor: Color,
    val activeTimerTextColor: Color,
    val durationTextColor: Color,
    val activeDurationTextColor: Color,
) : InAppNewTimerColors
