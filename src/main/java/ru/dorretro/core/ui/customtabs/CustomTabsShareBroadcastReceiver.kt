/*
 * Broadcast entry point that turns a received link into a share chooser. It takes the URL from the
 * KEY_SHARE_LINK extra, or from the intent's data when that extra is missing or blank. It starts
 * the chooser only if some activity can handle it, and does nothing when the context is null.
 */
package ru.dorretro.core.ui.customtabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.dorretro.core.ui.utils.IntentUtils

class CustomTabsShareBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val url = intent?.getStringExtra(KEY_SHARE_LINK)?.takeIf(String::isNotBlank)
                ?: intent?.dataString
            // NEW_TASK is needed because a receiver's context is not an Activity.
            IntentUtils
                .createShareTextChooser(url, null)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also { intentChooser ->
                    if (intentChooser.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intentChooser)
                    }
                }
        }
    }

    private companion object {

        const val KEY_SHARE_LINK = "KEY_SHARE_LINK"
    }
}
