/*
 * Defines a closed set of navigation targets, each both Parcelable and kotlinx-serializable, so a
 * target can be written to a Bundle or encoded.
 */
package ru.dorretro.feature.diaries.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
sealed interface SelectDiariesOnSavedNavigation : Parcelable {

    @Serializable
    @Parcelize
    data object Back : SelectDiariesOnSavedNavigation

    /**
     * The only target carrying data; patientId travels with it in both forms.
     */
    @Serializable
    @Parcelize
    data class MedCardDiaries(val patientId: Int) : SelectDiariesOnSavedNavigation
}
