/*
 * Declares an empty singleton object; it has no members or state.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object VibrationEffectUtils {
}
