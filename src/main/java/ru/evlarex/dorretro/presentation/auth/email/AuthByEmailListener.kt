/*
 * AuthByEmailFragment calls these: back from forgot-password, sign-in on user load, register.
 */
package ru.evlarex.dorretro.presentation.auth.email

public interface AuthByEmailListener {
  public fun onBackClick()

  public fun onSignInClick()

  public fun onRegisterClick()
}
