/*
 * Lists the two screen edges used to pick message defaults.
 */
package ru.dorretro.core.compose

enum class SlideMessagePosition {
    Top,
    Bottom
}
