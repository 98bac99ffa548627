/*
 * Gson-mapped doctor profile from the network layer: each property reads the JSON key named in its
 * SerializedName annotation, so Kotlin names can differ from keys, as with best_award feeding
 * hasBestAward. Every property is nullable, so a key absent from the response leaves that property
 * null, and code reading the profile must handle null for each field. Nested objects and lists
 * such as workplace, specialties and appointment button are parsed by their own DTO classes in the
 * same pass.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property is harmless because the annotation fixes the key, but editing an
 * annotation string silently stops that field from mapping and leaves it null. The class carries
 * both a single workplace and a full workplaces list next to a workplacesTotal count, and
 * distanceToUser arrives as text rather than a number, so consumers must parse or show it as
 * given.
 */
data class DoctorDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("city_id")
    val cityId: Int?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("gender")
    val gender: GenderDto?,
    @SerializedName("specialties")
    val specialties: List<SpecialtyDto>?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("degree")
    val degree: String?,
    @SerializedName("experience")
    val experience: Int?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("responses_count")
    val responsesCount: Int?,
    @SerializedName("scores_count")
    val scoresCount: Int?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("favourite")
    val favourite: Boolean?,
    @SerializedName("workplace")
    val workplace: WorkplaceDto?,
    @SerializedName("workplaces_total")
    val workplacesTotal: Int?,
    @SerializedName("distance_to_user")
    val distanceToUser: String?,
    @SerializedName("sign_type")
    val signType: SignTypeDto?,
    @SerializedName("remoteness")
    val remoteness: RemotenessDto?,
    @SerializedName("best_award")
    val hasBestAward: Boolean?,
    @SerializedName("short_name")
    val shortName: String?,
    @SerializedName("specialisations")
    val specialisations: String?,
    @SerializedName("education")
    val education: String?,
    @SerializedName("education_add")
    val educationAdditional: List<String>?,
    @SerializedName("advantages")
    val advantages: List<AdvantageDto>?,
    @SerializedName("detail_text")
    val detailText: String?,
    @SerializedName("workplaces")
    val workplaces: List<WorkplaceDto>?,
    @SerializedName("workplaces_last")
    val workplacesLast: List<String>?,
    @SerializedName("appointment_button")
    val appointmentButton: AppointmentButtonDto?,
    @SerializedName("has_premium_workplaces")
    val hasPremiumWorkplaces: Boolean?,
    @SerializedName("has_polyclinic_workplaces")
    val hasPolyclinicWorkplaces: Boolean?,
    @SerializedName("more_points_promo_participation")
    val morePointsPromoParticipation: PointsPromoParticipationDto?,
    @SerializedName("in_more_points_promo")
    val inMorePointsPromo: Boolean?,
    @SerializedName("is_telemed_favorite")
    val isTelemedFavorite: Boolean?,
    @SerializedName("psychology_approaches")
    val psychologyApproaches: List<IdWithNameDto>?,
    @SerializedName("consultation_topics")
    val consultationTopics: List<ConsultationTopicDto>?,
    @SerializedName("is_work_in_several_cities")
    val isWorkInSeveralCities: Boolean?,
    @SerializedName("has_higher_education")
    val hasHigherEducation: Boolean?
)
