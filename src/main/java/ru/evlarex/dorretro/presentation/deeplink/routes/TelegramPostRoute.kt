/*
 * Turns a link to a channel post into the best available opener: the native app first, then a
 * Custom Tab, then any external viewer, and finally the in-app web view. The fallbacks are chained
 * with ?: so each step runs only when the one before yields null. Every read of intent repeats the
 * package-manager queries.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.drawable.toBitmap
import ru.evlarex.data.net.WebResources
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.extensions.resolveAttributeData
import timber.log.Timber

class TelegramPostRoute(
    private val context: Context,
    private val channel: String,
    private val postId: Int,
    private val customTabsManager: CustomTabsManager,
) : IntentRoute {
    override val intent: Intent get() {
        // The web form of the post link, used by the Custom Tab, the plain browser intent and the
        // navigator call.
        val stingLink = WebResources.buildTelegramUri(postId, channel).toString()
        // пытаемся открыть нативное ПО
        return Intent(Intent.ACTION_VIEW)
            .setData(
                Uri.Builder()
                    .scheme("tg")
                    .authority("resolve")
                    .appendQueryParameter("domain", channel)
                    .appendQueryParameter("post", postId.toString())
                    .build()
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .takeIf { it.resolveActivity(context.packageManager) != null }
            ?: run {
                // Packages that can serve the web link as a Custom Tab; an empty list skips to the
                // plain browser step.
                val appList = CustomTabsManager.findCustomTabPackages(context, stingLink)
                appList
                    .takeIf { it.isNotEmpty() }
                    ?.let { availableApps ->
                        // если телеграма нет - то пытаемся открыть в браузере связанном с кастомтабами.
                        val appPackageName = availableApps.first().activityInfo.packageName
                        // Only the first package is used. The tab takes its toolbar colour from
                        // the theme's colorSecondaryDark and shows the page title. When the
                        // drawable loads, it also gets a back-arrow close button tinted with
                        // colorPrimary.
                        val builder = CustomTabsIntent.Builder()
                        val colorSecondaryDark = context.resolveAttributeData(R.attr.colorSecondaryDark)
                        val defaultColors = CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(colorSecondaryDark)
                            .build()
                        builder.setDefaultColorSchemeParams(defaultColors)
                        builder.setShowTitle(true)
                        context.getDrawable(R.drawable.icon_back_arrow)?.let {
                            it.setTint(context.resolveAttributeData(R.attr.colorPrimary))
                            builder.setCloseButtonIcon(it.toBitmap())
                        }
                        val customTabsIntent = builder.build()
                        // Pinning the package makes the tab open in the chosen app rather than in
                        // whatever else could handle the link, and the web link is set as the
                        // intent's data.
                        customTabsIntent.intent.run {
                            setPackage(appPackageName)
                            data = Uri.parse(stingLink)
                        }
                        // Returned as a plain intent; the Custom Tab options set on the builder
                        // travel inside it as extras.
                        customTabsIntent.intent
                    }
                    ?: run {
                        // Logged at debug level only; reaching here means neither the native app
                        // nor any Custom Tab provider was found.
                        Timber.d(IllegalStateException("No ChromeTabs available!"))
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse(stingLink))
                        // No handler yields null and drops to the web view; if this app itself
                        // claims the link, the navigator's browser intent is used instead of
                        // looping back here.
                        when (browserIntent.resolveActivity(context.packageManager)?.packageName) {
                            null -> null
                            // ссылку обрабатывает само приложение - открываем через навигатор
                            context.packageName -> customTabsManager.navigator.buildBrowserIntent(context, stingLink)
                            else -> browserIntent
                        }
                    }
            }
            ?: WebViewActivity.createIntentWithCard(
                context = context,
                viewLink = WebResources.buildTelegramUri(postId, channel).toString(),
            )
    }

    /**
     * The default tab is used whichever opener was chosen.
     */
    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
