/*
 * Bundles point settings, the user's balance, certificates, an enough-points flag, and optional
 * subscription and expiry details.
 */
package ru.evlarex.domain.points.model

import ru.evlarex.domain.user.model.UserSubscription

data class PresentPointsData(
    val points: Points,
    val userPoints: Int,
    val certificates: List<CertificateData>,
    val isEnoughPoints: Boolean,
    val subscription: UserSubscription?,
    val expirePoints: ExpirePoints?
)
