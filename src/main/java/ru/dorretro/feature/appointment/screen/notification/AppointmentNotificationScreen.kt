/*
 * Shows an appointment notification prompt and leaves it only through onComplete.
 * AppointmentNotificationScreen creates a permission state for the appointments channel and routes
 * the permission result, the primary button and back navigation either to onComplete or to a
 * permission request. NotificationActionButtons only lays out the content and calls whichever
 * callbacks it is given, so all decisions stay in the outer function. Nothing else ends the
 * screen.
 */
package ru.dorretro.feature.appointment.screen.notification

import ru.dorretro.feature.appointment.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.core.ui.notification.compose.rememberNotificationChannelPermissionState

@Composable
fun AppointmentNotificationScreen(
    onComplete: () -> Unit,
) {
    // A refused permission finishes the screen
    val onPermissionResult = { isGranted: Boolean, _: Boolean ->
        if (!isGranted) {
            onComplete()
        }
    }

    // The state's status and launchPermissionRequest decide what the primary button does. Its
    // result comes back through onPermissionResult.
    val notificationPermissionState = rememberNotificationChannelPermissionState(
        channel = NotificationChannel.APPOINTMENTS,
        onPermissionResult = onPermissionResult,
    )

    // When status is not blocked, the primary button completes at once without asking. Only when
    // isBlocked is true does it launch a request, and a refusal of that request then completes
    // through onPermissionResult.
    val onPrimary = {
        if (!notificationPermissionState.status.isBlocked) {
            onComplete()
        } else {
            notificationPermissionState.launchPermissionRequest()
        }
    }

    // The secondary button skips the permission check and completes directly.
    NotificationActionButtons(
        onPrimary = onPrimary,
        onSecondary = onComplete,
    )
    // While this screen is composed, system back is intercepted and completes just like the
    // secondary button, instead of the default back handling.
    BackHandler(onBack = onComplete)
}

@Composable
internal fun NotificationActionButtons(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .systemBarsPadding()
            .padding(horizontal = 16.dp),
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(
                R.drawable.ic_appointment_notifications,
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 40.dp),
        )
        Text(
            text = stringResource(id = R.string.notification_title),
            modifier = Modifier
                .padding(top = 16.dp),
            color = NpTheme.colors.onBackgroundPrimary,
            style = NpTheme.typography.h4,
        )
        Text(
            text = stringResource(id = R.string.notification_text),
            modifier = Modifier
                .padding(top = 16.dp),
            color = NpTheme.colors.onBackgroundSecondary,
            style = NpTheme.typography.b1,
        )
        Spacer(Modifier.weight(1f))
        LargeNpButton(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                )
                .fillMaxWidth(1f),
            onClick = onPrimary,
            colors = NpButtonDefaults.primaryColors(),
        ) {
            Text(
                text = stringResource(id = R.string.np_uikit_btn_continue),
            )
        }
        LargeNpButton(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    bottom = 16.dp,
                )
                .fillMaxWidth(1f),
            onClick = onSecondary,
            colors = NpButtonDefaults.secondaryColors(),
        ) {
            Text(
                text = stringResource(id = R.string.notification_secondary),
            )
        }
    }
}
