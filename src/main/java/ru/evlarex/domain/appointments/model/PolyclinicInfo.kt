package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An appointment made in a state polyclinic, with the polyclinic's own identifiers and, where it
 * was made by referral, the referral's id.
 */
@Parcelize
data class PolyclinicInfo(
    val polyId: Int?,
    val number: String?,
    val resourceId: Int?,
    val placeId: Int?,
    val receptionTypeId: Int?,
    val roomNumber: String?,
    val specialityId: Int?,
    val specialityName: String,
    val serviceId: Int?,
    val serviceName: String,
    val clinicId: Int?,
    val clinicName: String,
    val clinicAddress: String,
    val doctorId: Int?,
    val doctorFirstName: String,
    val doctorLastName: String,
    val doctorSecondName: String,
    val referralId: Int?,
) : Parcelable
