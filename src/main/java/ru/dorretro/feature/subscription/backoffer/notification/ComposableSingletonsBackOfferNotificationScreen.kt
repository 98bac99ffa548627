/*
 * Defines composable lambdas for the back-offer notification title and the approve and reject
 * button labels, each showing one string resource.
 */
package ru.dorretro.feature.subscription.backoffer.notification

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * As a top-level value, each lambda is created once and shared by every caller.
 */
val titleText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.backoffer_notification_title))
}

// Content of a LargeNpButton
val approveButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.common_approve))
}

// Content of a LargeNpButton
val rejectButtonText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.backoffer_notification_reject_button))
}
