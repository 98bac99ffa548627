/*
 * Removes the observer from the lifecycle when the effect that added it leaves composition or its
 * keys change, undoing addObserver.
 */
package ru.dorretro.core.ui.notification.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import ru.dorretro.core.ui.notification.NotificationStatusObserver

class MutableNotificationChannelPermissionStatePermissionLifecycleCheckerEffectLambdaLambdaInlinedOnDisposeClosure12x11x1(
    private val lifecycle: Lifecycle,
    private val observer: NotificationStatusObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
