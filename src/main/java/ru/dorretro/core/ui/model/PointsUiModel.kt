/*
 * Holds how many points each action earns and how many a certificate needs, mapped field for field
 * from the domain Points.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.points.model.Points

/**
 * Сколько баллов дают за каждое действие и сколько нужно на сертификат.
 */
@Immutable
@Parcelize
data class PointsUiModel(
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

/**
 * Copies all nine fields by name without changing any value; pointsByMorePointsPromo is the only
 * nullable one and stays null when the domain value is null.
 */
fun Points.toPointsUiModel(): PointsUiModel = PointsUiModel(
    pointsToGetCertificate = pointsToGetCertificate,
    pointsForResponse = pointsForResponse,
    pointsForAppointment = pointsForAppointment,
    pointsForSetEmail = pointsForSetEmail,
    pointsForProfileFilled = pointsForProfileFilled,
    pointsPatientAdded = pointsPatientAdded,
    pointsInviteReferral = pointsInviteReferral,
    pointsForTelemedResponse = pointsForTelemedResponse,
    pointsByMorePointsPromo = pointsByMorePointsPromo,
)
