/*
 * Converts a clicked in-app to its UI model, then passes the in-app start closure to launchWhen on
 * the view's lifecycle with the RESUMED state.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.lifecycle.Lifecycle
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.inapp.toUiModel

class DoctorsSearchResultFragmentMorePointsPromoBannerListenerClosure2x1(
    val fragment: DoctorsSearchResultFragment
) : MorePointsPromoBannerModelListener {
    override fun onInAppClick(inApp: InApp) {
        val model = inApp.toUiModel()
        // viewLifecycleOwner throws when the fragment has no view, so clicks must arrive while the
        // view exists.
        fragment.viewLifecycleOwner.launchWhen(
            Lifecycle.State.RESUMED,
            DoctorsSearchResultFragmentStartInAppClosure(model, fragment)
        )
    }
}
