/*
 * Holds one response offer as a Parcelable value that can be written into an Android Bundle and
 * restored. Every field except isDoctor is nullable.
 */
package ru.evlarex.domain.userfeedback.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.Specialty

@Parcelize
data class ResponseOffer(
    val id: Int?,
    val isDoctor: Boolean,
    val gender: Gender?,
    val name: String?,
    val rating: Double?,
    val responseCount: Int?,
    val scoresCount: Int?,
    val doctorId: Int?,
    val clinicId: Int?,
    val picture: String?,
    val specialties: ArrayList<Specialty>?,
    val address: String?,
    val metroStation: ArrayList<MetroStation>?,
    val clinicName: String?,
    val service: IdWithName?,
) : Parcelable
