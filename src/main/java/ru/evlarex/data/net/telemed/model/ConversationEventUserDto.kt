/*
 * Gson reads the user attached to a conversation event into this class, and every field is
 * nullable, so any key may be missing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * city reuses the shared IdWithNameDto shape instead of a telemed-specific type.
 */
data class ConversationEventUserDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("has_invalid_name")
    val hasInvalidName: Boolean?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile_phone")
    val mobilePhone: String?,
    @SerializedName("city")
    val city: IdWithNameDto?,
)
