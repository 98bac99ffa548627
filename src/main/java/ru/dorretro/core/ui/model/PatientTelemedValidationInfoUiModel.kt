package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

/**
 * Ответы на вопросы, относящиеся к телемеду, связанные с валидацией данных о профиле пациента в UI
 */
@Immutable
data class PatientTelemedValidationInfoUiModel(
    val notCompletedBlock: PatientNotCompletedBlockUiModel,
    val notCompletedBlockText: String
)
