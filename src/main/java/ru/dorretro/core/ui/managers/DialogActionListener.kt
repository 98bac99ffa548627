/*
 * Handles a dialog button press by opening one of two settings screens, chosen by the actionType
 * fixed at construction, and then running callback. The index of the pressed button is ignored.
 * callback runs on both branches, even when no screen is opened.
 */
package ru.dorretro.core.ui.managers

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import ru.dorretro.core.ui.utils.IntentUtils

class DialogActionListener(
    private val context: Context,
    private val callback: () -> Unit,
    private val actionType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            // 0 opens the system location settings, any other value opens the app settings
            0 -> {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Checking that some activity can handle the intent avoids an
                // ActivityNotFoundException on devices without this screen. In that case nothing
                // opens, but callback still runs.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                callback()
            }

            else -> {
                IntentUtils.openAppSettings(context)
                callback()
            }
        }
    }
}
