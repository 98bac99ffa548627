/*
 * Declares no navigation actions from the naming screen, and cannot be instantiated.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

class AttachPickNameFragmentDirections private constructor() {
    public companion object
}
