/*
 * Holds the test tag strings that the top bar and the next button set as literals, so a change
 * must be made on both sides.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class SymptomsScreenTestTags {
    companion object {
        const val TOP_BAR_BACK_BTN = "SymptomsBtnBack"
        const val TOP_BAR_TITLE = "SymptomsPageTitle"
        const val BOTTOM_BTN = "NextBtn"
    }
}
