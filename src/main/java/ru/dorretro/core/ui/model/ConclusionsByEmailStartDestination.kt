package ru.dorretro.core.ui.model

import androidx.annotation.Keep

/**
 * Откуда открыт экран получения заключений на почту.
 */
@Keep
enum class ConclusionsByEmailStartDestination {
    CONCLUSION,
    EXPRESS_RATING,
}
