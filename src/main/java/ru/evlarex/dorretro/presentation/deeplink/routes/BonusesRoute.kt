/*
 * Opens the points screen with no extras and asks for the profile tab to be selected. The route
 * never reports itself as coming from a push.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.data.db.booking.createIntent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.points.PointsActivity

class BonusesRoute(
    private val context: Context,
) : IntentRoute {

    override val intent: Intent get() {
        return createIntent(context, "context", context, PointsActivity::class.java)
    }

    override val mainTabType: MainTabType get() = MainTabType.PROFILE
    override val isFromPush: Boolean get() = false
}
