/*
 * Lists five special question types for the medical-card detail UI.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
enum class QuestionSpecialTypeUiModel {
    BIRTH_WEIGHT,
    BIRTH_HEIGHT,
    WEIGHT,
    HEIGHT,
    SMOKING
}
