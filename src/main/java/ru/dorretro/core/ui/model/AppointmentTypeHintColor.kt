/*
 * Colour categories used by appointment hints.
 */
package ru.dorretro.core.ui.model

enum class AppointmentTypeHintColor {
    Yellow,
    Green,
    Gray
}
