/*
 * Describes one clinic as read from JSON, with Gson filling each field from the key named in its
 * @SerializedName annotation. The class holds only data and has no methods beyond those Kotlin
 * generates for a data class. Nested DTOs carry phones, coordinates, work times, prices,
 * promotions and similar details. Three fields hold further ClinicDto values, so one clinic can
 * carry its parent, affiliated and daughter clinics inside it, nested to any depth the JSON has.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.clinics.model.ClinicPromotionDto

/**
 * Every property is nullable, so a key missing from the JSON leaves its field null, and callers
 * must handle that. The JSON key comes from the annotation, not the property name. Renaming a
 * property keeps parsing intact, but changing an annotation string makes that field read as null
 * if it no longer matches the key. Several keys differ from their property names, such as
 * selected_service for serviceOnMap, best_award for hasBestAward and is_ro_rta for isReadOnlyRta,
 * and hasAppointment alone is camelCase. The generated equals and hashCode compare all fields,
 * including nested lists and clinics.
 */
data class ClinicDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName("photos") val photos: List<String>?,
    @SerializedName("name") val name: String?,
    @SerializedName("found_year") val foundYear: Int?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("responses_count") val responsesCount: Int?,
    @SerializedName("scores_count") val scoresCount: Int?,
    @SerializedName("advantages") val advantages: List<AdvantageDto>?,
    @SerializedName("detail_text") val detailText: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phones") val phones: List<PhoneDto>?,
    @SerializedName("coords") val coords: CoordsDto?,
    @SerializedName("metro_stations") val metroStations: List<MetroStationDto>?,
    @SerializedName("city_districts") val cityDistricts: List<CityDistrictDto>?,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("favourite") val favourite: Boolean?,
    @SerializedName("has_rta") val hasRta: Boolean?,
    @SerializedName("has_sign_btn") val hasSignBtn: Boolean?,
    @SerializedName("is_ro_rta") val isReadOnlyRta: Boolean?,
    @SerializedName("parent_clinic") val parentClinic: ClinicDto?,
    @SerializedName("work_time") val workTime: List<WorkTimeDto>?,
    @SerializedName("extended_work_time") val extendedWorkTime: List<WorkTimeDto>?,
    @SerializedName("today_work_time") val todayWorkTime: String?,
    @SerializedName("affiliated_clinics") val affiliatedClinics: List<ClinicDto>?,
    @SerializedName("daughter_clinics") val daughterClinics: List<ClinicDto>?,
    @SerializedName("appointment_button") val appointmentButton: AppointmentButtonDto?,
    @SerializedName("address_comment") val addressComment: String?,
    @SerializedName("hasAppointment") val hasAppointment: Boolean?,
    @SerializedName("services") val services: List<ShortClinicServiceInfoDto>?,
    @SerializedName("prices") val prices: List<PriceDto>?,
    @SerializedName("callback_time_text") val callbackTimeText: String?,
    @SerializedName("has_call_btn") val hasCallBtn: Boolean?,
    @SerializedName("own_type") val ownType: String?,
    @SerializedName("age_type") val ageType: String?,
    @SerializedName("distance_to_user") val distanceToUser: String?,
    @SerializedName("selected_service") val serviceOnMap: ServiceOnMapDto?,
    @SerializedName("remoteness") val remoteness: RemotenessDto?,
    @SerializedName("is_net_clinic") val isNetClinic: Boolean?,
    @SerializedName("promotion") val promotion: ClinicPromotionDto?,
    @SerializedName("sign_type") val signType: SignTypeDto?,
    @SerializedName("best_award") val hasBestAward: Boolean?,
    @SerializedName("more_points_promo_participation") val morePointsPromoParticipation: PointsPromoParticipationDto?,
    @SerializedName("in_more_points_promo") val inMorePointsPromo: Boolean?,
    @SerializedName("city") val city: IdWithNameDto?
)
