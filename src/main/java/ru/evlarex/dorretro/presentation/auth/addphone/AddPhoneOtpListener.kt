/*
 * Callbacks the add-phone code screen raises when the captcha is cancelled or back is pressed.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

interface AddPhoneOtpListener {
    fun onCaptchaCancelled()

    fun onBackClick()
}
