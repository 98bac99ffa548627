/*
 * Hook that CustomTabsManager calls through openInApp when a link resolves to this app.
 */
package ru.dorretro.core.ui.customtabs

import android.content.Context
import android.content.Intent

interface CustomTabsNavigator {

    fun buildBrowserIntent(context: Context, url: String): Intent

    fun openInApp(context: Context, url: String)
}
