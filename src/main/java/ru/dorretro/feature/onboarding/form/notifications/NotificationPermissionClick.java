/*
 * Click action for a notification-channel permission. When the status still allows a request, it
 * asks for the permission; otherwise it calls onDenied. It always returns Unit.
 */
package ru.dorretro.feature.onboarding.form.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.notification.compose.MutableNotificationChannelPermissionState;

public final class NotificationPermissionClick implements Function0 {
    /**
     * Both values take the same path, so the variant does not change what a click does.
     */
    public final int variant;
    public final Function0 onDenied;
    public final MutableNotificationChannelPermissionState state;

    public NotificationPermissionClick(MutableNotificationChannelPermissionState mutableNotificationChannelPermissionState, Function0 function0, int i) {
        this.variant = i;
        this.state = mutableNotificationChannelPermissionState;
        this.onDenied = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant != 0) {
            MutableNotificationChannelPermissionState mutableNotificationChannelPermissionState = this.state;
            // The status is read on each click, so once it stops being requestable, every later
            // click goes to onDenied instead of starting a new request.
            if (mutableNotificationChannelPermissionState.getStatus().isRequestable()) {
                mutableNotificationChannelPermissionState.requestPermission();
            } else {
                this.onDenied.invoke();
            }
        } else {
            MutableNotificationChannelPermissionState mutableNotificationChannelPermissionState2 = this.state;
            if (mutableNotificationChannelPermissionState2.getStatus().isRequestable()) {
                mutableNotificationChannelPermissionState2.requestPermission();
            } else {
                this.onDenied.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
