package ru.dorretro.core.ui.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * Обертка для события которое рассчитывает только на один обработчик
 */
@Stable
open class UiEvent<T>(private val content: T) {

    /**
     * Backed by Compose state so that reads of the handled flag inside composition are observed.
     */
    private val hasBeenHandled = mutableStateOf(false)

    /**
     * Returns the content once and then null on every later call, so only the first caller handles
     * the event.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled.value) {
            null
        } else {
            hasBeenHandled.value = true
            content
        }
    }

    /**
     * Returns the content whether or not it was handled, without marking it handled.
     */
    fun peekContent(): T = content

    override fun toString(): String {
        return "UiEvent(hasBeenHandled=${hasBeenHandled.value}, content=$content)"
    }
}
