package ru.evlarex.dorretro.presentation.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.ui.extensions.navigateSafely

class HomeButtonResultListener(
    private val fragment: HomeFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Ignores results that do not carry the button-click flag, so other results under the same
        // key have no effect.
        if (!bundle.getBoolean("KEY_ON_BUTTON_CLICK")) return
        fragment.homeViewModel.onButtonClickResult()
        // The view model is notified before navigating, using a navigation action identified by
        // its resource id.
        fragment.findNavController().navigateSafely(ActionOnlyNavDirections(2131361962))
    }
}
