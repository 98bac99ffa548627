package ru.evlarex.dorretro.presentation.deeplink

import android.content.Intent
import ru.evlarex.dorretro.presentation.main.MainTabType

/**
 * A route resolved to an Android intent, started on top of the given main tab.
 */
internal interface IntentRoute : Route {
    val intent: Intent
    val mainTabType: MainTabType

    /** Whether the route comes from a push; a route that does not say comes from no push. */
    val isFromPush: Boolean get() = false
}
