/*
 * Author details attached to a conversation event. Every field is nullable, and the JSON avatar
 * key maps onto avatarUrl, the only renamed property.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

data class ConversationEventAuthorDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("role") val role: ConversationRoleDto?,
    @SerializedName("avatar") val avatarUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("speciality") val speciality: IdWithNameDto?
)
