/*
 * Declares the peak-hours screen's click callbacks, which the state implementation delegates to
 * its listener.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.runtime.Immutable

@Immutable
interface SymptomatorPeakHoursUiListener {

    fun onRetryClick()

    fun onBackClick()

    fun onCloseClick()

    fun onLandingClick()

    fun onAskQuestionsClick()

}
