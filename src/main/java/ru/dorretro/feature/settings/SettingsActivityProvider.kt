package ru.dorretro.feature.settings

import android.os.Build
import androidx.navigation.findNavController
import ru.evlarex.domain.helpers.model.Route
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras

class SettingsActivityProvider(private val activity: SettingsActivity, private val mode: Int) :
    () -> Any? {
    /**
     * Mode 0 yields the NavController; any other value yields the launch Route, or null when the
     * extra is absent or not a Route.
     */
    override fun invoke() = when (mode) {
        0 -> activity.findNavController(R.id.navHostFragment)
        else -> {
            val intent = activity.intent
            // From API 33 the typed extra lookup replaces the deprecated untyped
            // getSerializableExtra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ClinicIntentExtras.getRoute(intent)
            } else {
                intent.getSerializableExtra("KEY_ROUTE") as? Route
            }
        }
    }
}
