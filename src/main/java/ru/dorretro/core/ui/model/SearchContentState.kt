package ru.dorretro.core.ui.model

/**
 * Состояние экрана поиска: до ввода запроса, загрузка, найденное, ничего не найдено или ошибка.
 */
enum class SearchContentState {
    INITIAL,
    LOADING,
    CONTENT,
    EMPTY,
    ERROR,
}
