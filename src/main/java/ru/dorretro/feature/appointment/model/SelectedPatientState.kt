/*
 * Models whether a patient is chosen: NotSelected carries a null id, while Selected always carries
 * a non-null id.
 */
package ru.dorretro.feature.appointment.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class SelectedPatientState(
    open val id: Int?
) : Parcelable {
    data object NotSelected : SelectedPatientState(id = null)

    data class Selected(override val id: Int) : SelectedPatientState(id)
}
