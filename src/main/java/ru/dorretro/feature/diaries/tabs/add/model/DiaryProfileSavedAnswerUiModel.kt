/*
 * A saved answer as a string value plus its tags and files, keyed by related and category ids.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryProfileSavedAnswerUiModel(
    val relatedId: Int,
    val categoryId: Int,
    val value: String,
    val tags: List<String>,
    val files: List<HealthTrackerFileUiModel>,
)
