package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

/**
 * Ошибка валидации, привязанная к конкретной категории шаблона.
 *
 * @param relatedId идентификатор связанного элемента категории.
 * @param categoryId категория, в которой найдена проблема.
 * @param message текст ошибки для пользователя.
 */
@Immutable
internal data class DiaryFormValidationErrorUiModel(
    val relatedId: Int,
    val categoryId: Int,
    val message: String,
)
