/*
 * Holds no navigation actions: its private constructor and empty companion offer nothing to call.
 */
package ru.evlarex.dorretro.presentation.auth.phone

class AuthByOtpFragmentDirections private constructor() {
    companion object
}
