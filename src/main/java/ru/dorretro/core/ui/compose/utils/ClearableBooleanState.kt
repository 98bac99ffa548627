package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.mutableStateOf
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * Состояние с автоматическим сбросом значения спустя время.
 */
class ClearableBooleanState(
    /**
     * [Duration] для автоматического сброса значения в начальное состояние.
     */
    private val clearDelay: Duration
) {

    /**
     * This is backed by Compose state, so readers of value recompose when it flips.
     */
    private val clearableValue = mutableStateOf(false)

    /**
     * Значение.
     */
    val value: Boolean get() = clearableValue.value

    /**
     * Устанавливает [value] на время [clearDelay], затем возвращает начальное значение.
     */
    suspend fun setClearableValue(value: Boolean) {
        val initialValue = false
        try {
            clearableValue.value = value
            delay(clearDelay)
        } finally {
            clearableValue.value = initialValue
        }
    }
}
