package ru.dorretro.core.ui.model

/**
 * Общий стейт для экранов которые рисуют контент в зависимости от загрузки
 */
sealed interface UiState<out T> {

    /**
     * toString is overridden to drop the generic type noise and print only the payload.
     */
    data class Content<out T>(val data: T) : UiState<T> {

        override fun toString(): String {
            return "Content(data=$data)"
        }
    }

    data object Loading : UiState<Nothing>

    /**
     * Loading and Error carry Nothing, so they fit any UiState<T> through covariance.
     */
    data class Error(val throwable: Throwable) : UiState<Nothing> {

        override fun toString(): String {
            return "Error(throwable=$throwable)"
        }
    }
}
