package ru.evlarex.domain.healthtracker.model

/**
 * legends is a star-projected list, so readers can take items out only as Any?.
 */
data class DiaryProfileNormLegends(
    val id: Int,
    val name: String,
    val legends: List<*>
)
