/*
 * Holds one pain scale level: a nullable numeric value and its text label.
 */
package ru.evlarex.domain.healthtracker.model

public data class DiaryFormEntityPainScaleLevel(
    val value: Int?,
    val text: String,
)
