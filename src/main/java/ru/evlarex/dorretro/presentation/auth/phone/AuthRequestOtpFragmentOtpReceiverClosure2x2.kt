/*
 * Wraps the view model's intent field in a get and set pair; the value itself lives only in the
 * view model.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent

internal class AuthRequestOtpFragmentOtpReceiverClosure2x2(private val viewModel: AuthRequestOtpViewModel) {
  fun get(): Intent? = viewModel.intent
  fun set(intent: Intent?) {
    viewModel.intent = intent
  }
}
