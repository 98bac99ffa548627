package ru.dorretro.core.compose

import androidx.compose.material3.FabPosition

/**
 * Позиция FAB-кнопки в скаффолде.
 */
@JvmInline
value class NpFabPosition internal constructor(private val value: Int) {

    /**
     * The Material position with the same number: 0 start, 1 center, 3 end overlay, any other end.
     */
    internal fun toFabPosition(): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }

    override fun toString(): String {
        return when (value) {
            0 -> "NpFabPosition.Start"
            1 -> "NpFabPosition.Center"
            3 -> "NpFabPosition.EndOverlay"
            else -> "NpFabPosition.End"
        }
    }

    /**
     * The empty companion lets position constants be declared as extensions on it.
     */
    companion object
}
