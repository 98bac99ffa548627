/*
 * Builds the points screen intent that shows the user's certificates, reported under the profile
 * tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.points.PointsActivity

class UserCertificatesRoute(
    private val context: Context,
) : IntentRoute {
    /**
     * The factory is given endDestOnly = false on every read, and no route parameter can change
     * it.
     */
    override val intent: Intent get() =
        PointsActivity.createUserCertificatesIntent(
            context = context,
            endDestOnly = false,
        )

    override val mainTabType: MainTabType get() = MainTabType.PROFILE
    override val isFromPush: Boolean get() = false
}
