/*
 * Seven modes: none, three RTA phases, and three button variants.
 */
package ru.evlarex.dorretro.presentation.common.model

enum class AppointmentMode {
    NOTHING,
    RTA_LOADING,
    RTA_SUCCESS,
    RTA_ERROR,
    BTN_SIGN,
    BTN_WAITING_LIST,
    BTN_CALL,
}
