package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

/**
 * Вычисленные данные о профиле пациента в UI
 */
@Immutable
data class PatientCalculatedInfoUiModel(
    /**
     * Является ли пациент взрослым
     */
    val isAdult: Boolean?,
    /**
     * Краткий рузультат валидации и вычислений по данным пациента
     */
    val summary: String,
    /**
     * Ответ на вопрос, все ли корректно заполнено в профиле пациента
     */
    val validation: PatientValidationInfoUiModel,
)
