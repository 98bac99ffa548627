package ru.evlarex.domain.healthtracker.model

/**
 * A norm's legend group: its id, name and the deviations listed in it.
 */
data class DiaryProfileNormLegends(
    val id: Int,
    val name: String,
    val legends: List<DiaryProfileNormLegendDeviation>
)
