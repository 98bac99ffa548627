/*
 * Holds no navigation actions, only an empty companion object.
 */
package ru.evlarex.dorretro.presentation.auth.phone

class AuthPhoneCongratulationsFragmentDirections private constructor() {

    companion object
}
