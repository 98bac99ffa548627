/*
 * Holds one saved answer, keyed to its question and to that question's category, with its value
 * and comment.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
data class MedCardAnswerUiModel(
    val id: Int,
    val medicalCardQuestionId: Int,
    val medicalCardQuestionCategoryId: Int,
    val value: String,
    val comment: String,
)
