/*
 * Pairs a symptomator answer with its comment text.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorAnswerCommentUiModel(
    val answer: SymptomatorAnswerUiModel,
    val comment: String
)
