/*
 * Holds the arguments PointsResultContract reads to build its launch intent; every field except
 * startDest has a default, and each start destination reads only some of them.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.points.model.Certificate
import ru.evlarex.dorretro.presentation.points.PointsStartDest

internal class PointsParams(
    val startDest: PointsStartDest,
    val closeable: Boolean = false,
    val certificate: Certificate? = null,
    val subscriptionStatus: SubscriptionStatus? = null,
    val startFlow: StartFlow = StartFlow.NONE,
)
