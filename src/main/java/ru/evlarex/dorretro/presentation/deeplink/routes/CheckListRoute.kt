/*
 * Opens the check list inside the points screen, on the profile tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Intent
import android.content.Context
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.points.PointsActivity

class CheckListRoute(
    private val context: Context,
    private val fromPush: Boolean,
) : IntentRoute {
    override val intent: Intent get() = PointsActivity.createCheckListIntent(
        context = context,
        isFromPush = fromPush,
        endDestOnly = false
    )

    override val mainTabType: MainTabType get() = MainTabType.PROFILE
    /**
     * The fromPush value reaches only the intent built above, and this property stays false
     * whatever was passed.
     */
    override val isFromPush: Boolean get() = false
}
