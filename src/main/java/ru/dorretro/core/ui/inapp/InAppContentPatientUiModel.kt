package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Пациент в инапп-шторке дневников: [code] is the health tracker id, null when the patient has none.
 */
@Immutable
@Parcelize
data class InAppContentPatientUiModel(
    val id: Int,
    val code: Int?,
    val name: String,
    val birthday: LocalDate?,
    val photo: String,
    val diaries: List<InAppContentPatientDiaryUiModel>,
) : Parcelable {

    val patientId: Int
        get() = id
}
