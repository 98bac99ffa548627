package ru.dorretro.core.compose

/**
 * Позиция FAB-кнопки в скаффолде.
 */
@JvmInline
value class NpFabPosition internal constructor(private val value: Int) {

    override fun toString(): String {
        return "NpFabPosition.Start"
    }

    /**
     * The empty companion lets position constants be declared as extensions on it.
     */
    companion object
}
