/*
 * Sends every AppActivity navigation request to the startup screen.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.dorretro.presentation.startup.StartupActivity
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.activity.AppActivityNavigator

@StabilityInferred(parameters = 0)
class AppActivityNavigatorImpl : AppActivityNavigator {
    override fun navigate(context: AppActivity) {
        // The argument serves only as the launching context; nothing in it is inspected.
        StartupActivity.start(context)
    }
}
