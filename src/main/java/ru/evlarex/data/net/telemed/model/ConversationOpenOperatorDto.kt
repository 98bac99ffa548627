/*
 * Holds the operator details from a conversation-opening payload.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * id is the only non-nullable field, and operatorOpeningTime stays a raw, unparsed string.
 */
data class ConversationOpenOperatorDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("operator_opening_time")
    val operatorOpeningTime: String?,
)
