/*
 * Picks one label from the subscription's status and paints the chip from its isActive flag. These
 * are two separate inputs, and each falls back to the inactive look when the subscription is null.
 * The label is resolved from string resources on each composition; only the ACTIVE case adds a
 * date, formatted by the file's shared formatter.
 */
package ru.dorretro.feature.subscription.manage.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter

import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.SubscriptionUiModel

/**
 * The chip with the state of the user's subscription: active (until its end date when known),
 * waiting for activation or payment, or not active. A null [subscription] means no subscription.
 */
@Composable
fun SubscriptionStatusChip(
    subscription: SubscriptionUiModel?,
    modifier: Modifier = Modifier,
) {
    val activeTill = subscription?.activeTill
    // A null subscription yields a null status, which falls to else, as does any status not listed
    // here.
    val text = when (subscription?.status) {
        // With an end date, the date is inserted as a two-digit day, two-digit month and
        // four-digit year separated by dots. Without one, the plain active text is used.
        SubscriptionStatus.ACTIVE -> if (activeTill != null) {
            stringResource(R.string.plus_subscription_status_active_till, activeTill.format(StatusDateFormatter))
        } else {
            stringResource(R.string.plus_subscription_status_active)
        }
        SubscriptionStatus.WAITING_FOR_ACTIVATION,
        SubscriptionStatus.WAITING_FOR_PAYMENT,
        -> stringResource(R.string.plus_subscription_status_waiting)
        else -> stringResource(R.string.plus_subscription_status_inactive)
    }
    // == true turns a null subscription or a null flag into false, so the secondary background is
    // used.
    val isActive = subscription?.isActive == true
    // The clip comes before background so the tint fills only the rounded 12 dp shape.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (isActive) NpTheme.colors.surfaceTint else NpTheme.colors.backgroundSecondaryDefault)
            .padding(vertical = 8.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = NpTheme.colors.onSurface,
            style = NpTheme.typography.SMALLCAPS,
        )
    }
}

/**
 * DateTimeFormatter is immutable and thread-safe, so one top-level instance serves every
 * composition.
 */
private val StatusDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
