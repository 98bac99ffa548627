/*
 * Starts the view model's user deletion action when the fragment result's start_deletion_timer
 * flag is true; a missing key reads as false.
 */
package ru.dorretro.feature.settings.userinfo

import android.os.Bundle

internal class DeletionTimerListener(
    val fragment: UserInfoFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getBoolean("start_deletion_timer")) {
            fragment.viewModel.deleteUserAction.start(Unit)
        }
    }
}
