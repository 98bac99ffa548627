/*
 * For each in-app model, hands a new HomeFragmentStartInAppClosure with that model and the
 * fragment to launchWhen on the fragment's view lifecycle owner, passing the RESUMED state.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.lifecycle.Lifecycle
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class HomeFragmentHandleInAppClosure3(
  private val fragment: HomeFragment,
) : suspend (InAppUiModel) -> Unit {

  override suspend fun invoke(inAppModel: InAppUiModel) {
    fragment.viewLifecycleOwner.launchWhen(
      Lifecycle.State.RESUMED,
      HomeFragmentStartInAppClosure(inAppModel, fragment),
    )
  }
}
