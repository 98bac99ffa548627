/*
 * Builds the screen's navigation arguments from a Bundle: isFromPush is read only when the key
 * check passes, otherwise it defaults to false, e.g. an empty Bundle gives
 * CheckListFragmentArgs(false).
 */
package ru.evlarex.dorretro.presentation.points.checklist

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.evlarex.data.db.booking.bundleContainsKey

data class CheckListFragmentArgs(
    val isFromPush: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckListFragmentArgs {
            val isFromPush = when {
                bundleContainsKey(bundle, "bundle", CheckListFragmentArgs::class.java, "isFromPush") ->
                    bundle.getBoolean("isFromPush")
                else -> false
            }

            return CheckListFragmentArgs(isFromPush)
        }
    }
}
