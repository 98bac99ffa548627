/*
 * Describes one diary tab by its name, icon and tab type.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryTab(
    val id: Int,
    val name: String,
    val type: DiaryTabType,
    val iconUrl: String
)
