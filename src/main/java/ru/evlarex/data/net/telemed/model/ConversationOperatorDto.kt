package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * Conversation participant; JSON "avatar" is exposed as avatarUrl, and rating is a nested object.
 */
data class ConversationOperatorDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("role")
    val role: ConversationRoleDto?,
    @SerializedName("avatar")
    val avatarUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("speciality")
    val speciality: IdWithNameDto?,
    @SerializedName("rating")
    val rating: ConversationOperatorRatingDto?,
)
