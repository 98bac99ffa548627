/*
 * Holds values decoded by Gson from a JSON object, each property bound to its snake_case key
 * through SerializedName. Besides scalar ids, names and flags, some properties take nested DTO or
 * enum types and a few take lists of ids or ApiWhen values. Every property is nullable except
 * route, so callers branch on which fields are present.
 */
package ru.evlarex.data.net.helpers.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.AgeTypeDto
import ru.evlarex.data.net.common.model.ApiWhen
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.common.model.OnlineConsultationDto
import ru.evlarex.data.net.telemed.model.ConversationRoleDto
import ru.evlarex.data.net.telemed.model.ScrollToDto

/**
 * Several property names differ from their keys: whenFilter reads "when", promocode reads
 * "promo_code", hasSubscription reads "has_subscriptions", hasActiveSubscription reads
 * "has_active_subscriptions" and healthTrackerId reads "ht_external_id". Search by the key, not
 * the property name, when tracing a field back to the JSON. Gson sets fields by reflection and
 * does not apply Kotlin null checks, so a payload without a "route" key still yields an object
 * whose route is null. Code reading route therefore depends on every payload carrying that key.
 */
data class ParsedLinkParametersDto(
    @SerializedName("with_appointment") val withAppointment: Boolean?,
    @SerializedName("clinic_own_type") val clinicOwnType: ApiClinicOwnType?,
    @SerializedName("doctor_gender") val doctorGender: GenderDto?,
    @SerializedName("when") val whenFilter: List<ApiWhen>?,
    @SerializedName("sort_field") val sortField: ApiSearchSortField?,
    @SerializedName("metro_station_ids") val metroStationIds: List<Int>?,
    @SerializedName("city_district_ids") val cityDistrictIds: List<Int>?,
    @SerializedName("specialty_id") val specialtyId: Int?,
    @SerializedName("specialty_name") val specialtyName: String?,
    @SerializedName("symptom_id") val symptomId: Int?,
    @SerializedName("symptom_name") val symptomName: String?,
    @SerializedName("age") val age: AgeTypeDto?,
    @SerializedName("is_all_day") val isAllDay: Boolean?,
    @SerializedName("only_high_rating") val onlyHighRating: Boolean?,
    @SerializedName("service_id") val serviceId: Int?,
    @SerializedName("service_name") val serviceName: String?,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("view_link") val viewLink: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("patient_id") val patientId: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("appointment_service_id") val appointmentServiceId: Int?,
    @SerializedName("story_id") val storyId: Int?,
    @SerializedName("specialization_id") val specializationId: Int?,
    @SerializedName("specialization_name") val specializationName: String?,
    @SerializedName("response_id") val responseId: Int?,
    @SerializedName("show_deny_section") val showDenySection: Boolean?,
    @SerializedName("reception_id") val receptionId: Int?,
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("role") val role: ConversationRoleDto?,
    @SerializedName("promo_code") val promocode: String?,
    @SerializedName("has_subscriptions") val hasSubscription: Boolean?,
    @SerializedName("has_active_subscriptions") val hasActiveSubscription: Boolean?,
    @SerializedName("online_consultation") val onlineConsultation: OnlineConsultationDto?,
    @SerializedName("approach_id") val approachId: Int?,
    @SerializedName("approach_name") val approachName: String?,
    @SerializedName("target_group_code") val targetGroupCode: String?,
    @SerializedName("scroll_to") val scrollTo: ScrollToDto?,
    @SerializedName("route") val route: RouteDto,
    @SerializedName("survey_id") val surveyId: Int?,
    @SerializedName("ht_external_id") val healthTrackerId: Int?,
    @SerializedName("appointment_id") val appointmentId: Int?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("post_id") val postId: Int?,
    @SerializedName("tariff") val tariff: ParsedLinkTariffDto?,
)
