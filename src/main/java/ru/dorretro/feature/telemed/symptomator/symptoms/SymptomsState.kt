/*
 * Sealed marker for symptoms screen state, so its implementations must share this module and
 * package.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.Stable

@Stable
internal sealed interface SymptomsState
