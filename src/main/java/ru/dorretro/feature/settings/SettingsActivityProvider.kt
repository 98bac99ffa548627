/*
 * Each call returns either the activity's navigation controller or the route from its launch
 * intent, depending on the mode fixed at construction.
 */
package ru.dorretro.feature.settings

import android.os.Build
import androidx.navigation.findNavController
import ru.evlarex.domain.helpers.model.Route

class SettingsActivityProvider(private val activity: SettingsActivity, private val mode: Int) :
    () -> Any? {
    override fun invoke() = when (mode) {
        // Mode 0 gives the navigation controller; any other value, such as 1, reads the route
        // instead.
        0 -> activity.findNavController(R.id.nav_host_fragment)
        else -> {
            val intent = activity.intent
            // From API 33 the typed getSerializableExtra is used; older releases use the untyped
            // call, and the safe cast turns a missing or non-Route extra into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("KEY_ROUTE", Route::class.java)
            } else {
                intent.getSerializableExtra("KEY_ROUTE") as? Route
            }
        }
    }
}
