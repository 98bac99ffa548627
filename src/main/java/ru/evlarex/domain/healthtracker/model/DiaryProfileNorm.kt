/*
 * Holds a profile norm with its id, name and deviation.
 */
package ru.evlarex.domain.healthtracker.model

public data class DiaryProfileNorm(
    val id: Int,
    val name: String,
    val deviation: DiaryProfileNormDeviation,
)
