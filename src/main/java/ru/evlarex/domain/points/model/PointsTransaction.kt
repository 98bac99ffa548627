/*
 * Groups the point events recorded under one date.
 */
package ru.evlarex.domain.points.model

import ru.evlarex.domain.common.model.AppDate

data class PointsTransaction(
    val date: AppDate,
    val events: List<PointsTransactionEvent>
)
