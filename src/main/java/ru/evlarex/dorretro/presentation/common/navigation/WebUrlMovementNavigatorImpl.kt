/*
 * Sends in-app links through the deep-link parser activity and opens plain URLs in custom tabs; it
 * also tells callers whether a component is that parser.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.ComponentName
import android.content.Context
import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.utils.WebUrlMovementNavigator

class WebUrlMovementNavigatorImpl(
    private val customTabsManager: CustomTabsManager
) : WebUrlMovementNavigator {

    override fun navigate(context: Context, link: String, params: DeepLinkInternalParams?) {
        // isDeferredInstallLink is always false for links routed from here.
        DeepLinkParseActivity.start(
            context = context,
            link = link,
            isDeferredInstallLink = false,
            params = params
        )
    }

    override fun openUrl(context: Context, link: String) =
        customTabsManager.openUrl(context, link)

    /**
     * A null component gives false, since a null class name never equals the parser's class name.
     */
    override fun isSupportedComponent(component: ComponentName?) =
        component?.className == DeepLinkParseActivity::class.java.name
}
