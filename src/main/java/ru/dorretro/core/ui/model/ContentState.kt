package ru.dorretro.core.ui.model

/**
 * Состояние экрана, который показывает загрузку, контент, ошибку или пустой список.
 * The order of the entries is the order of the StateViewGroup `state` attribute values.
 */
enum class ContentState {
    LOADING,
    CONTENT,
    ERROR,
    EMPTY;

    val isLoading: Boolean
        get() = this == LOADING

    val isContent: Boolean
        get() = this == CONTENT

    val isError: Boolean
        get() = this == ERROR

    val isEmpty: Boolean
        get() = this == EMPTY

    fun isLoadingOrContent(): Boolean = this == LOADING || this == CONTENT

    fun isContentOrEmpty(): Boolean = this == CONTENT || this == EMPTY
}
