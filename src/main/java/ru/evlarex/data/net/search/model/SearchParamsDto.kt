/*
 * Gson model of search parameters returned by the backend. Every field is nullable, so code
 * reading it must allow for absent keys. Age, gender, online consultation and action use nested
 * DTO types. options carries plain strings. toSearchParams in the sibling file converts the whole
 * object into the domain SearchParams and fills defaults there.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto
import ru.evlarex.data.net.common.model.GenderDto
import ru.evlarex.data.net.common.model.OnlineConsultationDto

data class SearchParamsDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("service_id")
    val serviceId: Int?,
    @SerializedName("specialty_id")
    val specialtyId: Int?,
    @SerializedName("symptom_id")
    val symptomId: Int?,
    @SerializedName("view_link")
    val viewLink: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("age")
    val age: AgeTypeDto?,
    @SerializedName("gender")
    val gender: GenderDto?,
    @SerializedName("with_appointment")
    val withAppointment: Boolean?,
    @SerializedName("specialization_id")
    val specializationId: Int?,
    @SerializedName("online_consultation")
    val onlineConsultation: OnlineConsultationDto?,
    @SerializedName("approach_id")
    val approachId: Int?,
    @SerializedName("action")
    val action: SearchParamsActionDto?,
    @SerializedName("options")
    val options: List<String>?,
    @SerializedName("address")
    val address: String?
)
