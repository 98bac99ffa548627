/*
 * A contract for the host reacting to the congratulations continue button.
 */
package ru.evlarex.dorretro.presentation.auth.phone

interface AuthPhoneCongratulationsListener {

    fun onContinue()
}
