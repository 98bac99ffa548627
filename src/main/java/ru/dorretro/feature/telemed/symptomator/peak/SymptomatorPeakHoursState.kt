/*
 * Marks the peak-hours state as Stable and adds nothing beyond the listener callbacks.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.runtime.Stable

@Stable
interface SymptomatorPeakHoursState : SymptomatorPeakHoursUiListener {

}
