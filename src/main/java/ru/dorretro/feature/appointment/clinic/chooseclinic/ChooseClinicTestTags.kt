/*
 * Holds the tags that ChooseClinicScreen puts on its root column and on its clinic list, so UI
 * tests can find them.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ChooseClinicTestTags {
    companion object {
        internal const val ScreenTag: String = "ChooseClinicScreen"
        internal const val ChooseClinicColumnTag: String = "ChooseClinicColumn"
    }
}
