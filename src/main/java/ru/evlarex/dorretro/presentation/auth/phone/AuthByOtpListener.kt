/*
 * Callbacks for leaving the code screen upward and for a successful sign-in by code.
 */
package ru.evlarex.dorretro.presentation.auth.phone

interface AuthByOtpListener {

    fun onUpClicked()

    fun onAuthByOtpSuccess()
}
