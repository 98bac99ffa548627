package ru.dorretro.core.ui.model

/**
 * Результат загрузки для одного элемента списка: идет загрузка, ошибка или данные.
 */
sealed interface ResultState<out T> {

    data object Loading : ResultState<Nothing>

    data class Error(val throwable: Throwable? = null) : ResultState<Nothing>

    data class Content<out T>(val data: T) : ResultState<T>
}
