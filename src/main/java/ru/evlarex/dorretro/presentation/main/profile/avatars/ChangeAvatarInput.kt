/*
 * Says where the avatar change was opened from: a patient form, whose patient and chosen avatar
 * ids may both be null, or the profile.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

sealed interface ChangeAvatarInput : Parcelable {
    @StabilityInferred(parameters = 1)
    @Parcelize
    data class PatientForm(
        val patientId: Int?,
        val selectedAvatarId: Int?,
    ) : ChangeAvatarInput

    @StabilityInferred(parameters = 0)
    @Parcelize
    data object Profile : ChangeAvatarInput
}
