/*
 * Holds one saved answer: its value, tag ids and attached files.
 */
package ru.evlarex.domain.healthtracker.model

data class DiaryProfileSavedAnswer(
    val relatedId: Int,
    val categoryId: Int,
    val value: String,
    val tags: List<Int>,
    val files: List<HealthTrackerFile>
)
