/*
 * Holds a user's point balance and the points awarded per action, and is Parcelable so it can
 * travel in Android bundles. getAppointmentPoints picks the appointment reward, preferring the
 * promo amount when the caller says the promo is active.
 */
package ru.evlarex.domain.main.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading code from the constructor properties.
 */
@Parcelize
data class PointsResult(
    val userPoints: Int,
    val pointsToGetCertificate: Int,
    val pointsForResponse: Int,
    val pointsForAppointment: Int,
    val pointsForSetEmail: Int,
    val pointsForProfileFilled: Int,
    val pointsPatientAdded: Int,
    val pointsInviteReferral: Int,
    val pointsForTelemedResponse: Int,
    val pointsByMorePointsPromo: Int?,
    val hasResponsesInMobileApp: Boolean?
) : Parcelable {

    // Uses the promo amount when the promo applies and the amount is known
    fun getAppointmentPoints(isMorePointsPromo: Boolean) =
        if (isMorePointsPromo && pointsByMorePointsPromo != null) {
            // For example, promo true with 200 here and pointsForAppointment 100 returns 200.
            pointsByMorePointsPromo
        } else {
            // Reached when the promo is off or its amount is null, e.g. promo true with a null
            // amount and 100 here returns 100.
            pointsForAppointment
        }

}
