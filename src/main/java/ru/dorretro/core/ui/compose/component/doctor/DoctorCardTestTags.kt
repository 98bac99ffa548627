/*
 * Holds the test tag strings that DoctorCard sets on its photo and name nodes.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object DoctorCardTestTags {
    const val Photo = "DoctorCardPhoto"
    const val Name = "DoctorCardName"
}
