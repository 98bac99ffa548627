/*
 * Handles a click on an in-app banner. The in-app is turned into its UI model right away, then its
 * start is scheduled on the fragment's view lifecycle with the RESUMED state.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.lifecycle.Lifecycle
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.inapp.toUiModel

class ClinicsSearchResultFragmentMorePointsPromoBannerListenerClosure2x1(val fragment: ClinicsSearchResultFragment) : MorePointsPromoBannerModelListener {
  override fun onInAppClick(inApp: InApp) {
    val model = inApp.toUiModel()
    // Reading viewLifecycleOwner throws while the fragment has no view.
    fragment.viewLifecycleOwner.launchWhen(Lifecycle.State.RESUMED, ClinicsSearchResultFragmentStartInAppClosure(model, fragment))
  }
}
