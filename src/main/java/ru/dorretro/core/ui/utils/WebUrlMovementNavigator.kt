/*
 * Puts link handling behind three operations. WebUrlMovementMethodFactory calls navigate with the
 * clicked URL and optional deep-link parameters.
 */
package ru.dorretro.core.ui.utils

import android.content.ComponentName
import android.content.Context

import ru.evlarex.domain.helpers.model.DeepLinkInternalParams

interface WebUrlMovementNavigator {
    fun navigate(context: Context, url: String, params: DeepLinkInternalParams?)
    fun openUrl(context: Context, url: String)
    fun isSupportedComponent(name: ComponentName?): Boolean
}
