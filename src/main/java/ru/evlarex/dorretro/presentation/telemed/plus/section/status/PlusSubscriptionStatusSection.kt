/*
 * Lays out a horizontally scrollable row of subscription status chips spaced 8 dp apart and
 * centred vertically. The main status chip is always shown. An extended chip, which forwards
 * clicks to the state, is added only when both subscriptions count as active. Each chip carries a
 * constant from the test tag holder so UI tests can find it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.status

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.dorretro.feature.subscription.manage.component.ExtendedSubscriptionStatusChip
import ru.dorretro.feature.subscription.manage.component.SubscriptionStatusChip

@Composable
internal fun PlusSubscriptionStatusSection(
    state: PlusSubscriptionStatusState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // The scroll position is remembered across recompositions. Scroll is applied before padding,
    // so the content padding lies inside the scrollable area and scrolls along with the chips.
    val scroll = rememberScrollState()

    // The caller's modifier comes first through then, so its size or placement wraps both the
    // scroll and the padding.
    Row(
        modifier = modifier.then(
            Modifier
                .horizontalScroll(scroll)
                .padding(contentPadding),
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip receives the nested subscription field of the UI model, not the UI model
        // itself.
        SubscriptionStatusChip(
            subscription = state.subscription.subscription,
            modifier = Modifier.testTag(PlusSubscriptionStatusSectionTestTags.STATUS_CHIP),
        )

        // The extended chip is shown only while both subscriptions are active
        if (state.extendedSubscription?.isActive == true && state.subscription.isActive()) {
            // The condition compares to true, so a null extended subscription hides this chip. The
            // click is passed as a reference to the state's handler.
            ExtendedSubscriptionStatusChip(
                onClick = state::onExtendedSubscriptionStatusClick,
                modifier = Modifier.testTag(PlusSubscriptionStatusSectionTestTags.EXTENDED_STATUS_CHIP),
            )
        }
    }
}
