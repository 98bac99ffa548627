package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

/**
 * Only one block is reported at a time. NONE means the profile needs no more input.
 */
@Immutable
enum class PatientNotCompletedBlockUiModel {
    /**
     * Заполнение измерений пациента
     */
    PATIENT_MEASUREMENTS,
    /**
     * Заполнение основной информации о пациенте (Фамилия, Имя, Отчество, Дата рождения, Пол)
     */
    PATIENT_MAIN_INFO,
    /**
     * Загрузка файлов пациента
     */
    PATIENT_FILES,
    /**
     * Все данные заполнены, блок не требуется
     */
    NONE
}
