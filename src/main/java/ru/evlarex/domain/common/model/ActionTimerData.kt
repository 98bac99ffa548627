/*
 * Countdown snapshot; the defaults describe an idle, cleared timer.
 */
package ru.evlarex.domain.common.model

data class ActionTimerData(
    val isActive: Boolean = false,
    val tickLeft: Long = 0,
    val progressPercent: Int = 0,
)
