/*
 * Loyalty task kinds as Gson reads them; an unknown string reads as null.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * The kind of a loyalty check-list task.
 */
enum class ApiLoyaltyType {
    /**
     * The wire value 500_rub cannot start a Kotlin name, so the constant is RUB_500.
     */
    @SerializedName("500_rub") RUB_500,
    @SerializedName("first_response") FIRST_RESPONSE,
    @SerializedName("med_doc") MED_DOC,
    @SerializedName("profile_info") PROFILE_INFO,
    @SerializedName("patient") PATIENT,
    @SerializedName("email") EMAIL,
    @SerializedName("friend") FRIEND,
    @SerializedName("response") RESPONSE,
    @SerializedName("booking") BOOKING,
}
