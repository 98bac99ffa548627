/*
 * Opens web links for the app, either in a Custom Tab or through a fallback. openUrl asks
 * findCustomTabPackages, in the companion, which keeps only those VIEW handlers whose package also
 * resolves a Custom Tabs connection service. A non-empty result selects the Custom Tab path.
 * Otherwise a plain VIEW intent is used, or the injected navigator when that intent resolves back
 * to this app, or a toast when nothing handles it. showPrivacyPolicy is a fixed-URL shortcut over
 * openUrl.
 */
package ru.dorretro.core.ui.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import ru.dorretro.core.ui.extensions.queryActivities
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.evlarex.dorretro.R
import timber.log.Timber

class CustomTabsManager(
    val navigator: CustomTabsNavigator,
) {

    /**
     * Opens the personal data policy page.
     */
    fun showPrivacyPolicy(context: Context) {
        openUrl(context, PRIVACY_POLICY_URL)
    }

    /**
     * Opens [url] in a Custom Tab. Without [service providers][CustomTabsService] it falls back
     * to a VIEW intent, or to [navigator] when that intent resolves to this app.
     */
    fun openUrl(context: Context, url: String) {
        val packages = findCustomTabPackages(context, url)
        if (packages.isNotEmpty()) {
            // The toolbar colour comes from the theme's colorToolbar attribute. OR-ing it with
            // 0xFF000000 sets the top (alpha) byte, so 0x00336699 becomes 0xFF336699 and the
            // toolbar is always opaque.
            val colorSchemeParam = CustomTabColorSchemeParams
                .Builder()
                .setToolbarColor(0xFF000000.toInt() or context.resolveAttributeData(R.attr.colorToolbar))
                .build()
            val customTabsIntent = CustomTabsIntent
                .Builder()
                .setDefaultColorSchemeParams(colorSchemeParam)
                .build()
            customTabsIntent.intent.apply {
                // Pins the intent to the first matching package, in the order the query returned
                // them, so only that browser can handle it and no chooser appears.
                setPackage(packages.first().activityInfo.packageName)
                data = Uri.parse(url)
            }.let { context.startActivity(it, customTabsIntent.startAnimationBundle) }
        } else {
            // This is only logged at debug level; the fallback below still tries to open the link.
            Timber.d(IllegalStateException("No ChromeTabs available!"))
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }.let { intent ->
                val resolvePackageName = intent.resolveActivity(context.packageManager)?.packageName
                // No activity handles the URL, so the user gets a toast instead of startActivity
                // being called with an unresolvable intent.
                if (resolvePackageName == null) {
                    Toast.makeText(context, context.getText(R.string.custom_tabs_no_browser), Toast.LENGTH_LONG).show()
                } else if (resolvePackageName == context.packageName) {
                    navigator.openInApp(context, url)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {
        private const val PRIVACY_POLICY_URL = "https://medical-portal.example/about/personal-data-policy.html"

    /**
     * Returns a list of packages that support Custom Tabs.
     */
    @Suppress("DEPRECATION")
    fun findCustomTabPackages(context: Context, url: String): ArrayList<ResolveInfo> {
        val packageManager = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resolvedActivityList = packageManager.queryActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()

        // An empty activity list yields an empty result, which sends openUrl to its fallback
        // branch.
        for (info in resolvedActivityList) {
            val serviceIntent = Intent().apply {
                action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                `package` = info.activityInfo.packageName
            }
            // API 33 added the ResolveInfoFlags overload; older releases only have the int-flag
            // overload, whose deprecation the annotation above suppresses.
            val service = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(0L))
            } else {
                packageManager.resolveService(serviceIntent, 0)
            }
            if (service != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }
    }
}
