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

    companion object {

        /** What [saveState] stores for every state but content: restored, it loads again. */
        internal const val SAVED_LOADING = "UiState.Loading"

        /** The state stored by [saveState]: the content back, else loading. */
        @Suppress("UNCHECKED_CAST")
        fun <T> fromSaved(saved: Any?): UiState<T> =
            if (saved == null || saved == SAVED_LOADING) Loading else Content(saved as T)
    }
}

/**
 * A saveable form of the state for a saver: the content's data, else a marker, so loading and
 * error are restored as loading and load again.
 */
fun UiState<*>.saveState(): Any = when (this) {
    is UiState.Content -> data ?: UiState.SAVED_LOADING
    else -> UiState.SAVED_LOADING
}
