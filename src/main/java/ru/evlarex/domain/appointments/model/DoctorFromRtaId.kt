/*
 * A Parcelable doctor record where only id is required; every other field, including rating,
 * gender and price, may be null.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender

@Parcelize
data class DoctorFromRtaId(
    val id: Int,
    val name: String?,
    val rating: Float?,
    val responsesCount: Int?,
    val scoresCount: Int?,
    val gender: Gender?,
    val workplaceId: Int?,
    val picture: String?,
    val price: Int?,
) : Parcelable
