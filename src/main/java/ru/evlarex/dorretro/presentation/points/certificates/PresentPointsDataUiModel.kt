/*
 * Bundles the points progress, the user's balance, the certificate rows and the optional expiring
 * points shown by the header.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import ru.evlarex.domain.points.model.ExpirePoints
import ru.dorretro.core.ui.model.CertificateDataUiModel
import ru.dorretro.core.ui.model.PointsUiModel

data class PresentPointsDataUiModel(
    val points: PointsUiModel,
    val userPoints: Int,
    val certificates: List<CertificateDataUiModel>,
    val expirePoints: ExpirePoints?
)
