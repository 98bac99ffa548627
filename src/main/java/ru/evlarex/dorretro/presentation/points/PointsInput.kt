/*
 * Holds the nullable values that choose the points screen's start: destination, push origin,
 * end-only flag, certificates and subscription status.
 */
package ru.evlarex.dorretro.presentation.points

import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.domain.points.model.UserCertificate

data class PointsInput(
    val startDest: PointsStartDest?,
    val isFromPush: Boolean?,
    val showEndDestOnly: Boolean?,
    val certificate: Certificate?,
    val userCertificate: UserCertificate?,
    val subscriptionStatus: SubscriptionStatus?
)
