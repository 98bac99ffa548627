/*
 * ViewModel that owns a LoginManager, so the manager lives as long as this ViewModel does.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.dorretro.core.ui.managers.LoginManager
import ru.dorretro.core.ui.managers.LoginManagerFactory

internal class LoginManagerHolder(
  savedStateHandle: SavedStateHandle,
  factory: LoginManagerFactory,
) : ViewModel() {

  /**
   * Created once, at construction, from the holder's own saved state handle.
   */
  val loginManager: LoginManager = factory.create(savedStateHandle)
}
