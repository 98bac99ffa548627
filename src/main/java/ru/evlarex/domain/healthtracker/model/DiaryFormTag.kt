package ru.evlarex.domain.healthtracker.model

/**
 * @param iconUrl Tag icon.
 */
public data class DiaryFormTag(
    val id: Int,
    val name: String,
    val iconUrl: String,
)
