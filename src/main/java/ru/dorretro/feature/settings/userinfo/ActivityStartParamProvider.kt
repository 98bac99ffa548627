package ru.dorretro.feature.settings.userinfo

import android.os.Build
import androidx.navigation.findNavController
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R

/**
 * Provides a value for [UserInfoFlowActivity]: [type] 0 the nav controller,
 * 1 the start route from the intent, any other value the start flow from the intent.
 */
class ActivityStartParamProvider(
    val activity: UserInfoFlowActivity,
    val type: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        // The id is that of the navigation host view in the activity layout.
        0 -> activity.findNavController(R.id.nav_host_fragment)

        1 -> {
            val intent = activity.intent
            // From API 33 the typed getSerializableExtra is used; older versions fall back to the
            // untyped call with a safe cast, so a wrong type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("KEY_START_ROUTE", UserInfoFlowStartRoute::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("KEY_START_ROUTE") as? UserInfoFlowStartRoute
            }
        }

        else -> {
            val intent = activity.intent
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("KEY_START_FLOW", StartFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("KEY_START_FLOW") as? StartFlow
            }) ?: StartFlow.NONE
        }
    }
}
