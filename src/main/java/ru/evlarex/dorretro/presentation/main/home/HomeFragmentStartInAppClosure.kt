/*
 * Starts an in-app banner on the home screen. It builds navigation input for the MAIN banner page
 * and the HOME destination, and asks the navigation manager whether to go on. Only on success does
 * it show the rate dialog or launch the in-app screen, then flag the view model.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppStartDestination
import ru.dorretro.core.ui.inapp.InAppUiModel

class HomeFragmentStartInAppClosure(
  private val model: InAppUiModel,
  private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val params = InAppNavigationParams.Default(
      GetBannersPageType.MAIN,
      InAppStartDestination.HOME,
    )
    val input = InAppInput(model, params)
    // A false result ends the call: nothing is shown and showedInAppStart keeps its old value.
    val result = fragment.inAppNavigationManager.value.navigate(input)
    if (result) {
      when (model.name) {
        // The rate-app banner goes through the dialog controller with the activity instead of the
        // launcher and input.
        BannerName.SYSTEM_RATE_APP -> {
          fragment.rateAppDialogController.value.showRateApp(
            model,
            fragment.requireActivity()
          )
        }
        else -> {
          fragment.inAppLauncher.launch(input)
        }
      }
      // This is set after either branch, and only when navigate returned true.
      fragment.homeViewModel.showedInAppStart = true
    }
  }
}
