/*
 * Holds the tag strings ClinicCard puts on its photo and name so UI tests can find those nodes.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ClinicCardTestTags {
    const val PHOTO = "ClinicCardPhoto"
    const val NAME = "ClinicCardName"
}
