/*
 * Lists the four question kinds used by the medical-card detail UI.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
enum class QuestionTypeUiModel {
    SINGLE, MULTIPLE, INPUT, TEXT
}
