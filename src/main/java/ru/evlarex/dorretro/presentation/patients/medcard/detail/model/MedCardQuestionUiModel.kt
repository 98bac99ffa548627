/*
 * One question for display: its answer type, optional special and input types, and selectable
 * variants.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
data class MedCardQuestionUiModel(
    val id: Int,
    val name: String,
    val type: QuestionTypeUiModel,
    val specialType: QuestionSpecialTypeUiModel?,
    val inputType: MedCardQuestionInputTypeUiModel?,
    val variants: List<MedCardQuestionVariantUiModel>,
)
