/*
 * Holds one clinic's full profile as an immutable value: location, contacts, schedule, services,
 * prices, ratings and flags for booking, calls and promotions. Clinics nest through parentClinic,
 * affiliatedClinics and daughterClinics, so one value can carry a whole tree of related clinics.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.clinics.model.ClinicPromotion

/**
 * Parcelize generates the parcel code from the primary constructor's properties only, so the
 * clinicId getter is not written. Nested clinics are written recursively, so the parcel grows with
 * the whole tree of related clinics.
 */
@Parcelize
data class Clinic(
        val id: Int?,
        val cityId: Int?,
        val photos: List<String>,
        val name: String,
        val foundYear: Int?,
        val rating: Float?,
        val responsesCount: Int?,
        val scoresCount: Int?,
        val advantages: List<Advantage>,
        val detailText: String,
        val address: String,
        val addressComment: String,
        val phones: List<Phone>,
        val coords: Coords,
        val metroStations: List<MetroStation>,
        val cityDistricts: List<CityDistrict>,
        val shareLink: String,
        val favourite: Boolean,
        val hasAppointment: Boolean,
        val parentClinic: Clinic?,
        val affiliatedClinics: List<Clinic>,
        val daughterClinics: List<Clinic>,
        val workSchedule: WorkSchedule,
        val services: List<ShortClinicServiceInfo>,
        val prices: List<Price>,
        val callbackTimeText: String?,
        val distanceToUser: String?,
        val hasRta: Boolean,
        val hasSignBtn: Boolean,
        val hasCallBtn: Boolean,
        val ownType: String?,
        val ageType: String?,
        val serviceOnMap: ServiceOnMap?,
        val remoteness: Remoteness?,
        val isNetClinic: Boolean,
        val promotion: ClinicPromotion?,
        val signType: SignType?,
        val isReadOnlyRta: Boolean?,
        val appointmentButton: AppointmentButton?,
        val hasBestAward: Boolean?,
        val morePointsPromoParticipation: PointsPromoParticipation?,
        val city: IdWithName?
) : Parcelable {
    /** The clinic id under the name the booking, details and analytics code reads. */
    val clinicId: Int? get() = id
}
