package ru.dorretro.core.ui.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when there is a current destination and it has an action for id; otherwise the
 * call is silently dropped.
 */
fun NavController.navigateToDestinationSafely(@IdRes id: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(id) != null) {
        this.navigate(id, args, null)
    }
}

/**
 * Skips navigation when there is no current destination or its id already equals id.
 */
fun NavController.navigateIfNotCurrent(@IdRes id: Int, args: Bundle?, options: NavOptions) {
    val destination = currentDestination
    if (destination != null && destination.id != id) {
        this.navigate(id, args, options)
    }
}

/**
 * Same check as navigateToDestinationSafely, but on the action id. Arguments are passed through;
 * nav options are not.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        this.navigate(direction.actionId, direction.arguments, null)
    }
}
