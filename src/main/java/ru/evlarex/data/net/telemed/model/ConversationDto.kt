/*
 * Gson model for one telemed conversation. Each snake_case JSON key maps through SerializedName
 * onto a camelCase property, and nested objects decode into their own DTO types.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * Only uuid is declared non-null. Gson fills fields reflectively, so a missing uuid key would
 * still arrive as null despite the type.
 */
data class ConversationDto(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("parent_uuid") val parentUUID: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("patient") val patient: ConversationPatientDto?,
    @SerializedName("operator") val operator: ConversationOperatorDto?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("speciality") val speciality: IdWithNameDto?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("has_conclusion") val hasConclusion: Boolean?,
    @SerializedName("status") val status: ConversationStatusDto?,
    @SerializedName("opening_status") val openingStatus: ConversationOpeningStatusDto?,
    @SerializedName("first_navigator") val firstNavigator: NavigatorCategoryDataDto?,
    @SerializedName("profile") val profile: SymptomatorProfileDto?
)
