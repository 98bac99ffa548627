/*
 * Connects the permission state to a composition. An observer is injected for the type, a state is
 * remembered per type, and a lifecycle effect and a permission launcher are registered. While in
 * composition, the observer is added to the lifecycle and its statusUpdates are collected only
 * while the owner is STARTED. Each update, like each dialog result, copies the observer's current
 * status into statusState, notifies Mindbox and calls onPermissionResult(blocked, fromLauncher).
 * The second flag is false for lifecycle updates and true for dialog results.
 */
package ru.dorretro.core.ui.notification.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cloud.mindbox.mobile_sdk.Mindbox
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.notification.NotificationStatusObserver
import ru.dorretro.core.ui.notification.RequestNotificationType

@Composable
fun PermissionLifecycleCheckerEffect(
    state: MutableNotificationChannelPermissionState,
    observer: NotificationStatusObserver,
    onPermissionResult: (Boolean, Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Keyed on lifecycle and observer, so a change to either removes the observer from the old
    // lifecycle and adds it to the new one.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        MutableNotificationChannelPermissionStatePermissionLifecycleCheckerEffectLambdaLambdaInlinedOnDisposeClosure12x11x1(
            lifecycle,
            observer,
        )
    }

    // Lets the running collector call the newest callback without restarting the LaunchedEffect.
    val currentOnPermissionResult by rememberUpdatedState(newValue = onPermissionResult)
    LaunchedEffect(lifecycleOwner, observer) {
        // Status updates are only handled while the owner is at least started
        observer.statusUpdates
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { status ->
                state.statusState.value = state.notificationStatusObserver.currentStatus
                Mindbox.updateNotificationPermissionStatus(state.context)
                // Blocked comes from the emitted status, while statusState was set from the
                // observer's currentStatus.
                currentOnPermissionResult.invoke(status.isBlocked, false)
            }
            .launchIn(this)
    }
}

@Composable
fun rememberMutableNotificationChannelPermissionState(
    type: RequestNotificationType,
    onPermissionResult: (Boolean, Boolean) -> Unit,
): MutableNotificationChannelPermissionState {
    // The type is passed as an injection parameter, giving each type its own observer.
    val observer = koinInject<NotificationStatusObserver>(parameters = { parametersOf(type) })
    val context = LocalContext.current
    // Rebuilt only when type changes; the context and observer it captures are not refreshed
    // otherwise.
    val state = remember(type) {
        MutableNotificationChannelPermissionState(type, context, observer)
    }

    PermissionLifecycleCheckerEffect(state, observer, onPermissionResult)

    // The granted flag is ignored; the status is read back from the observer instead.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
        state.statusState.value = observer.currentStatus
        Mindbox.updateNotificationPermissionStatus(context)
        onPermissionResult(state.status.isBlocked, true)
    }
    // Attaches the launcher while in composition and clears it on dispose.
    DisposableEffect(state, launcher) {
        state.launcher = launcher
        MutableNotificationChannelPermissionStateRememberMutableNotificationChannelPermissionStateLambdaLambdaInlinedOnDisposeClosure9x8x1(
            state,
        )
    }
    return state
}
