/*
 * Forwards each received Intent, null included, to the view model through the
 * AuthRequestOtpFragmentOtpReceiverClosure2x2 accessor.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent

internal class AuthRequestOtpFragmentOtpReceiverClosure2x1(private val property: AuthRequestOtpFragmentOtpReceiverClosure2x2) : (Intent?) -> Unit {
  override fun invoke(intent: Intent?) {
    property.set(intent)
  }
}
