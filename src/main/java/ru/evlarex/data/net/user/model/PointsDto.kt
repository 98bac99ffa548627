/*
 * Point amounts for each rewarded action and the total needed for a certificate, as read from
 * JSON.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

/**
 * Keys and property names differ in places, such as profile_filled mapping to
 * pointsForProfileFilled, so match by the annotation. The promo amount is the only field declared
 * nullable.
 */
data class PointsDto(
    @SerializedName("points_to_get_certificate")
    val pointsToGetCertificate: Int,
    @SerializedName("points_for_response")
    val pointsForResponse: Int,
    @SerializedName("points_for_appointment")
    val pointsForAppointment: Int,
    @SerializedName("points_for_set_email")
    val pointsForSetEmail: Int,
    @SerializedName("profile_filled")
    val pointsForProfileFilled: Int,
    @SerializedName("patient_added")
    val pointsPatientAdded: Int,
    @SerializedName("points_for_invite_referral")
    val pointsInviteReferral: Int,
    @SerializedName("points_for_telemed_response")
    val pointsForTelemedResponse: Int,
    @SerializedName("points_by_more_points_promo")
    val pointsByMorePointsPromo: Int?,
)
