/*
 * Holds one doctor's profile as an immutable value that Android can pass between components
 * through a Parcel. Most scalar fields are nullable, while every list field is non-null, so
 * callers check for absence on scalars but not on lists.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and reading code from the constructor
 * properties, so every property type must itself be parcelable.
 */
@Parcelize
data class Doctor(
    val id: Int?,
    val cityId: Int?,
    val picture: String?,
    val name: String?,
    val gender: Gender?,
    val specialties: List<Specialty>,
    val category: String?,
    val degree: String?,
    val experience: Int?,
    val rating: Float?,
    val responsesCount: Int?,
    val scoresCount: Int?,
    val shareLink: String?,
    val favourite: Boolean,
    val workplace: Workplace?,
    val workplacesTotal: Int?,
    val distanceToUser: String?,
    val signType: SignType?,
    val remoteness: Remoteness?,
    val hasBestAward: Boolean?,
    val shortName: String,
    val specialisations: String?,
    val education: String?,
    val educationAdditional: List<String>,
    val advantages: List<Advantage>,
    val detailText: String?,
    val workplaces: List<Workplace>,
    val workplacesLast: List<String>,
    val appointmentButton: AppointmentButton?,
    val hasPremiumWorkplaces: Boolean?,
    val hasPolyclinicWorkplaces: Boolean?,
    val morePointsPromoParticipation: PointsPromoParticipation?,
    val isTelemedFavorite: Boolean,
    val psychologyApproaches: List<IdWithName>,
    val consultationTopics: List<ConsultationTopic>,
    val isWorkInSeveralCities: Boolean,
    val hasHigherEducation: Boolean,
) : Parcelable {
    // Falls back to the single main workplace when the workplace list is empty
    fun getWorkplacesOrSelf(): List<Workplace?> {
        // The result is never empty: when workplaces is empty and workplace is null, it returns
        // listOf(null), a list of size one holding null.
        return if (workplaces.isEmpty()) listOf(workplace) else workplaces
    }
}
