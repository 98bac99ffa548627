package ru.evlarex.dorretro.managers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.evlarex.dorretro.BuildConfig
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.utils.PlatformStoreManager
import timber.log.Timber

/**
 * Opens the app's page in the store this build is made for ([BuildConfig.store]); when the store
 * app is missing, the store's web page opens in a custom tab.
 */
class PlatformStoreManagerImpl(
    private val customTabsManager: CustomTabsManager,
) : PlatformStoreManager {

    override fun init(context: Context) {
        openStoreByLink(null, context)
    }

    override fun openAppInStore(activity: Activity) {
        openStoreByLink(null, activity)
    }

    /**
     * Opens [link] in the store app; a null link means the app's own page.
     */
    override fun openStoreByLink(link: String?, context: Context) {
        val packageName = context.packageName
        val (appLink, webLink) = when (BuildConfig.store) {
            PlatformStore.GOOGLE_PLAY ->
                "market://details?id=$packageName" to "https://play.google.com/store/apps/details?id=$packageName"
            PlatformStore.RU_STORE ->
                "rustore://apps.rustore.ru/app/$packageName" to "https://apps.rustore.ru/app/$packageName"
            // Throws IllegalStateException if this build is configured for APP_GALLERY.
            PlatformStore.APP_GALLERY -> error("It's impossible - use huawei-flavor for this!")
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link ?: appLink))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
            customTabsManager.openUrl(context, link ?: webLink)
        }
    }
}
