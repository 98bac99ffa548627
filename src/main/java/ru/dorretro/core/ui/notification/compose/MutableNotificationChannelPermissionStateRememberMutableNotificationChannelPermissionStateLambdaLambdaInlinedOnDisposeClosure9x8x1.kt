/*
 * Detaches the launcher on dispose, so a dialog request on API 33+ throws until a launcher is
 * reattached.
 */
package ru.dorretro.core.ui.notification.compose

import androidx.compose.runtime.DisposableEffectResult

class MutableNotificationChannelPermissionStateRememberMutableNotificationChannelPermissionStateLambdaLambdaInlinedOnDisposeClosure9x8x1(
    private val state: MutableNotificationChannelPermissionState,
) : DisposableEffectResult {
    override fun dispose() {
        state.launcher = null
    }
}
