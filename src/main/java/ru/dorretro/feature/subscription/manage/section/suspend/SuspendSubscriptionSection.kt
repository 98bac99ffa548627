/*
 * Shows a column of up to two full-width outlined cancel buttons, spaced 4 dp apart. Both which
 * buttons appear and what their clicks do come from the passed SuspendSubscriptionState. Each
 * button is shown only when its check on the state returns true. Its click goes to the matching
 * cancel callback that the state inherits from CancelSubscriptionListener. When neither check is
 * true, the column stays empty.
 */
package ru.dorretro.feature.subscription.manage.section.suspend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.feature.subscription.R

@Composable
fun SuspendSubscriptionSection(
    state: SuspendSubscriptionState,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Clicks are passed straight to the state through method references, so cancelling is
        // handled by the state and not by this composable.
        if (state.hasUserSubscription()) {
            LargeNpButton(
                onClick = state::onCancelSubscriptionClick,
                modifier = Modifier.fillMaxWidth(),
                colors = NpButtonDefaults.outlineButtonColors(),
            ) {
                Text(text = stringResource(R.string.manage_subscription_cancel_button))
            }
        }
        // This check runs apart from the first one. In the shown implementation, though, it
        // returns true only when the user-subscription check is also true, so this button never
        // appears without the first one.
        if (state.hasExtendedSubscription()) {
            LargeNpButton(
                onClick = state::onCancelExtendedSubscriptionClick,
                modifier = Modifier.fillMaxWidth(),
                colors = NpButtonDefaults.outlineButtonColors(),
            ) {
                Text(text = stringResource(R.string.manage_subscription_cancel_extended_button))
            }
        }
    }
}
