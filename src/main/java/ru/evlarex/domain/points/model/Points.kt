/*
 * Holds point settings: the threshold for a certificate and the reward for each action.
 * Parcelable, so it can be passed in a Bundle or Intent.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Points(
    val pointsToGetCertificate: Int,
    val pointsForResponse: Int,
    val pointsForAppointment: Int,
    val pointsForSetEmail: Int,
    val pointsForProfileFilled: Int,
    val pointsPatientAdded: Int,
    val pointsInviteReferral: Int,
    val pointsForTelemedResponse: Int,
    val pointsByMorePointsPromo: Int?,
) : Parcelable
