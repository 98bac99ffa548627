/*
 * Shows the bottom sheet that the home screen asks for when it emits MobilePhoneBottomSheetData. A
 * Request shows the request sheet; an Actualize shows the actualize sheet with the current phone.
 * Each sheet goes on the fragment's child fragment manager under a fixed tag, and the view model
 * is told afterwards.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.core.os.bundleOf
import ru.evlarex.domain.home.MobilePhoneBottomSheetData

class HomeFragmentSetObserversClosure1x12(
  private val fragment: HomeFragment,
) : suspend (MobilePhoneBottomSheetData) -> Unit {

  override suspend fun invoke(data: MobilePhoneBottomSheetData) {
    when (data) {
      MobilePhoneBottomSheetData.Request -> {
        val sheet = RequestMobilePhoneBottomSheet()
        val fragmentManager = fragment.childFragmentManager
        // a sheet with this tag may already be shown
        if (fragmentManager.findFragmentByTag("RequestMobilePhoneBottomSheet") == null) {
          sheet.show(fragmentManager, "RequestMobilePhoneBottomSheet")
        }
      }
      is MobilePhoneBottomSheetData.Actualize -> {
        val sheet = ActualizeMobilePhoneBottomSheet()
          .apply {
            // The current phone reaches the sheet only through this arguments bundle, so the sheet
            // must read the same "KEY_PHONE" key.
            arguments = bundleOf("KEY_PHONE" to data.currentPhone)
          }
        val fragmentManager = fragment.childFragmentManager
        // The lookup tag and the show tag are the same string and must change together, or the
        // duplicate guard stops matching.
        if (fragmentManager.findFragmentByTag("ActualizeMobilePhoneBottomSheet") == null) {
          sheet.show(fragmentManager, "ActualizeMobilePhoneBottomSheet")
        }
      }
    }
    // This runs after either branch, even when a sheet with that tag was already present and
    // nothing new was shown.
    fragment.homeViewModel.onMobilePhoneBottomSheetShow()
  }
}
