/*
 * One points change with the title shown for it.
 */
package ru.evlarex.domain.points.model

data class PointsTransactionEvent(
    val points: Int,
    val title: String
)
