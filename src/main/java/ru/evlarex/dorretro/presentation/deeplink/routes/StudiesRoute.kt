/*
 * Builds a plain explicit intent for the studies screen and ties it to the profile tab.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.studies.StudiesActivity

class StudiesRoute(
    private val context: Context,
    private val fromPush: Boolean,
) : IntentRoute {
    override val intent: Intent get() =
        Intent(context, StudiesActivity::class.java).apply {
            // The push flag travels as a raw string-keyed extra, so whatever reads it must use the
            // same literal key.
            putExtra("is_from_push", fromPush)
        }
    override val mainTabType: MainTabType get() = MainTabType.PROFILE
    override val isFromPush: Boolean get() = false
}
