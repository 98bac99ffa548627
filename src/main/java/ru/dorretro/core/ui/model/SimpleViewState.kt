package ru.dorretro.core.ui.model

/**
 * Размеры и видимость вью, о которых она сообщает слушателю.
 */
data class SimpleViewState(
    val measuredWidth: Int = 0,
    val isVisible: Boolean = false,
    val measuredHeight: Int = 0,
)
