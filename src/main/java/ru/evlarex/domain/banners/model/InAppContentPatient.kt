/*
 * A patient with diaries; tracker id and birthday are optional.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Parcelize writes birthday as Serializable, because LocalDate is not Parcelable.
 */
@Parcelize
data class InAppContentPatient(
    val id: Int,
    val healthTrackerId: Int?,
    val name: String,
    val birthday: LocalDate?,
    val iconUrl: String,
    val diaries: List<InAppContentPatientDiary>
) : Parcelable
