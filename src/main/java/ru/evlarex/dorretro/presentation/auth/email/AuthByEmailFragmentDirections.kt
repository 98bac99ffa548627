/*
 * Holds only an empty companion object; this class declares no navigation actions.
 */
package ru.evlarex.dorretro.presentation.auth.email

public class AuthByEmailFragmentDirections {
  public companion object
}
