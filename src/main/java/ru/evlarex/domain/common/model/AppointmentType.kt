/*
 * Lists the two appointment kinds as plain constants.
 */
package ru.evlarex.domain.common.model

enum class AppointmentType {
    BTN,
    RTA
}
