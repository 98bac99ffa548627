/*
 * Empty class with only an empty companion object; it declares no navigation actions.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.appointment

class HowToMakeAppointmentBottomSheetDirections {
    companion object
}
