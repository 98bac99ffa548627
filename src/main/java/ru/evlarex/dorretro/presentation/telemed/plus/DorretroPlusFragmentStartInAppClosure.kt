/*
 * Tries to show an in-app banner on the Dorretro Plus screen. It wraps the banner model and page
 * type into an InAppInput with the DORRETRO_PLUS start destination, and shows nothing unless the
 * navigation manager returns true. Abandoned-payment pages use inAppLauncher, a SYSTEM_RATE_APP
 * banner opens the rate-app dialog, and any other banner uses inAppSecondLauncher.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppStartDestination
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class DorretroPlusFragmentStartInAppClosure(
  val pageType: GetBannersPageType,
  val inAppModel: InAppUiModel,
  val fragment: DorretroPlusFragment,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val inAppInput =
      InAppInput(
        inAppModel,
        InAppNavigationParams.Default(pageType, InAppStartDestination.DORRETRO_PLUS),
      )
    val navigated = fragment.inAppNavigationManager.value.navigate(inAppInput)
    if (navigated) {
      when (pageType) {
        GetBannersPageType.ABANDONED_PAYMENT -> fragment.inAppLauncher.launch(inAppInput)
        else ->
          when (inAppModel.name) {
            BannerName.SYSTEM_RATE_APP -> fragment.rateAppDialogController.value.showRateApp(inAppModel, fragment.requireActivity())
            else -> fragment.inAppSecondLauncher.launch(inAppInput)
          }
      }
      // Set only after a successful navigate, so a refused banner leaves the flag unchanged.
      fragment.viewModel.isInAppShown = true
    }
  }
}
