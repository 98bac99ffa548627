/*
 * Parcelable query for a clinic's workplaces where only clinicId is non-null; no field has a
 * default, so callers must pass every argument, even null.
 */
package ru.evlarex.domain.clinics.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.AgeType

@Parcelize
data class GetClinicWorkplacesParams(
    val clinicId: Int,
    val specialtyId: Int?,
    val specialtyAge: AgeType?,
    val serviceId: Int?,
    val doctorId: Int?,
    val doctorName: String?,
    val affiliatedClinicIds: List<Int>?,
    val filters: List<Int>?,
) : Parcelable
