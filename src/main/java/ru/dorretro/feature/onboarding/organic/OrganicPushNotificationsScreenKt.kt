/*
 * Shows an onboarding screen that asks the user to allow notifications. The public composable
 * holds the permission state and decides what the "allow" button does. The private scaffold only
 * lays out the text and two buttons and forwards clicks to the lambdas it receives. Every path
 * ends in onComplete: the permission callback calls it, and so do the "later" button and the
 * blocked-status shortcut.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.notification.compose.rememberGlobalNotificationChannelPermissionState
import ru.evlarex.dorretro.R

@Composable
public fun OrganicPushNotificationsScreen(onComplete: () -> Unit) {
    // The callback ignores both of its arguments, so onComplete runs once the request returns,
    // whatever the user chose.
    val permissionState = rememberGlobalNotificationChannelPermissionState { _, _ ->
        onComplete()
    }
    // When notifications are already blocked, the flow is completed right away instead of waiting on
    // the request callback, and the permission request still runs afterwards.
    OrganicPushNotificationsScaffold(
        onAllowClick = {
            if (permissionState.status.isBlocked) {
                onComplete()
            }
            permissionState.launchPermissionRequest()
        },
        onLaterClick = onComplete,
    )
}

/**
 * Holds no state of its own; both buttons call straight into the lambdas it is given, so the
 * caller alone decides the permission logic.
 */
@Composable
private fun OrganicPushNotificationsScaffold(onAllowClick: () -> Unit, onLaterClick: () -> Unit) {
    // The scroll modifier comes before the inset padding, so the system-bar padding sits inside
    // the scrolled content rather than around the scroll viewport.
    NpScaffold(contentWindowInsets = WindowInsets.systemBars) { contentPadding ->
        FullScreenBottomPinnedLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            image = {},
        ) {
            // The Column fills its parent so that the weighted spacer below has leftover height to
            // absorb.
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = stringResource(R.string.organic_push_title),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.h3,
                )
                Text(
                    text = stringResource(R.string.organic_push_description),
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.body,
                )
                // Takes whatever height is left after the two texts, the two buttons and the
                // bottom gap, which pushes both buttons to the bottom of the Column.
                Spacer(modifier = Modifier.weight(1f))
                // This is the primary action. Its onAllowClick may finish the flow at once if
                // notifications are blocked, and it then launches the permission request.
                NpButton(
                    onClick = onAllowClick,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        .fillMaxWidth(),
                    colors = NpButtonDefaults.primaryColors(),
                    clickStrategy = ClickStrategy.Single(),
                ) {}
                // This secondary action ends the flow without ever requesting the permission.
                NpButton(
                    onClick = onLaterClick,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    colors = NpButtonDefaults.secondaryColors(),
                    clickStrategy = ClickStrategy.Single(),
                ) {}
                // Keeps a fixed 16dp gap between the last button and the bottom edge of the
                // layout.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
