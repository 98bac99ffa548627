/*
 * One loyalty task with its action, reward points and completion flag.
 */
package ru.evlarex.domain.points.model

data class LoyaltyCheck(
    val title: String,
    val description: String,
    val action: LoyaltyAction,
    val points: Int,
    val isCompleted: Boolean
)
