/*
 * Reacts to a result bundle by opening the search screen, but only when its KEY_ON_BUTTON_CLICK
 * flag is true. The request key is ignored.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.evlarex.dorretro.R

class HomeButtonResultListener(
    private val fragment: HomeFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle without the flag reads as false, so it causes no navigation.
        if (!bundle.getBoolean("KEY_ON_BUTTON_CLICK")) return
        // Navigates by the id of the action to the search screen.
        fragment.findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment))
    }
}
