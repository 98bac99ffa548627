/*
 * Immutable holder of points, the user's point total, and optional certificate and
 * user-certificate models.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class TelemedCertificateDataUiModel(
    val points: PointsUiModel,
    val userPoints: Int,
    val certificate: CertificateContentDataUiModel?,
    val userCertificate: UserCertificateUiModel?,
)
