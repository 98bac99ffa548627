/*
 * Enumerates the four kinds of appointment notification this feature distinguishes.
 */
package ru.dorretro.feature.appointment.model

enum class AppointmentNotificationType {
    RTA_FULL,
    RTA_READ_ONLY,
    WAITING_LIST,
    BTN,
}
