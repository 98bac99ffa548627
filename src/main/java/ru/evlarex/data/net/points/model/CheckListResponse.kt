/*
 * Gson models of the loyalty check list response. Every field is nullable, so a missing key parses
 * as null instead of failing the whole response.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * The loyalty check list: tasks that earn points.
 */
data class CheckListResponse(
    @SerializedName("check_list") val checkList: List<LoyaltyCheckDto>?,
)

/**
 * One task on the list. points and isCompleted are null when the server leaves them out.
 */
data class LoyaltyCheckDto(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: LoyaltyActionDto?,
    @SerializedName("points") val points: Int?,
    @SerializedName("is_completed") val isCompleted: Boolean?,
)

/**
 * The task's action: its text and its ApiLoyaltyType.
 */
data class LoyaltyActionDto(
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: ApiLoyaltyType?,
)
