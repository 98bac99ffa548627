package ru.dorretro.core.ui.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when b.g() is non-null and its f(id) is non-null; otherwise the call is silently
 * dropped.
 */
fun NavController.navigateToDestinationSafely(@IdRes id: Int, args: Bundle? = null) {
    if (b.g()?.f(id) != null) {
        this.navigate(id, args, null)
    }
}

/**
 * Skips navigation when b.g() is null or its d.e already equals id.
 */
fun NavController.navigateIfNotCurrent(@IdRes id: Int, args: Bundle?, options: NavOptions) {
    val destination = b.g()
    if (destination != null && destination.d.e != id) {
        this.navigate(id, args, options)
    }
}

/**
 * Same check as navigateToDestinationSafely, but on the action id. Arguments are passed through;
 * nav options are not.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    if (b.g()?.f(direction.actionId) != null) {
        this.navigate(direction.actionId, direction.arguments, null)
    }
}
