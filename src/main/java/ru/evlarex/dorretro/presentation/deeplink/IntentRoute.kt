package ru.evlarex.dorretro.presentation.deeplink

import android.content.Intent
import ru.evlarex.dorretro.presentation.main.MainTabType

/**
 * A route resolved to an Android intent, started on top of the given main tab.
 */
internal interface IntentRoute : Route {
    fun getIntent(): Intent
    fun getMainTabType(): MainTabType
    fun isFromPush(): Boolean
}
