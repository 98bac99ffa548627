/*
 * Display form of a medical card category: its name, icon URL, optional special type and
 * questions.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
data class MedCardCategoryUiModel(
    val id: Int,
    val name: String,
    val iconUrl: String,
    val specialType: CategorySpecialTypeUiModel?,
    val questions: List<MedCardQuestionUiModel>,
)
