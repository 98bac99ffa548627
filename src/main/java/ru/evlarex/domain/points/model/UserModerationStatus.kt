/*
 * Carries one flag that marks whether the user is suspicious.
 */
package ru.evlarex.domain.points.model

data class UserModerationStatus(
    val isSuspicious: Boolean
)
