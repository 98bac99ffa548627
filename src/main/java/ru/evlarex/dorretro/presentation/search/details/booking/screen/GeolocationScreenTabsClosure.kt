/*
 * Draws the tab strip of the geolocation screen. It has one equal-width column per GeolocationTab
 * entry, each a centred label over a 2dp bar, and the colors depend on whether the tab equals
 * selectedTab. Clicking a column runs a remembered BookingScreenAction that passes the tab on to
 * onTabSelected. The strip keeps no selection state of its own, so the caller must pass the new
 * selectedTab back in before the highlight moves.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal class GeolocationScreenTabsClosure(
    val modifier: Modifier,
    val selectedTab: GeolocationTab,
    val onTabSelected: (GeolocationTab) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Sentry tag comes first in the modifier chain, ahead of the caller's modifier.
        Row(modifier = Modifier.sentryTag("Tabs").then(modifier)) {
            // Tabs appear in the enum's declaration order. Adding an entry adds a column, and the
            // label when below then needs a matching branch before it compiles.
            for (tab in GeolocationTab.entries) {
                // Since selectedTab is a non-null GeolocationTab, exactly one column is drawn as
                // selected.
                val selected = selectedTab == tab
                // The click action is rebuilt only when the callback or the tab changes; kind 5
                // reports the tab.
                @Suppress("UNCHECKED_CAST")
                val onClick = remember(onTabSelected, tab.ordinal) {
                    BookingScreenAction(5, onTabSelected, tab) as () -> Unit
                }
                // weight(1f) splits the row evenly, so two tabs each take half the width. heightIn
                // keeps at least 32dp of height, and because clickable precedes padding, the 8dp
                // top gap is part of the tappable area.
                Column(
                    modifier = Modifier
                        .weight(1.0f, fill = true)
                        .heightIn(min = 32.dp)
                        .clickable(onClick = onClick)
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val label = when (tab) {
                        GeolocationTab.METRO -> stringResource(R.string.booking_geolocation_tab_metro)
                        GeolocationTab.DISTRICT -> stringResource(R.string.booking_geolocation_tab_district)
                    }
                    // maxLines = 1 keeps every label to one line in the same style, so the bars
                    // below them sit at the same height.
                    Text(
                        text = label,
                        modifier = Modifier.sentryTag("<anonymous>").fillMaxWidth(1.0f),
                        color = if (selected) NpTheme.colors.textPrimary else NpTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = NpTheme.typography.subtitle,
                    )
                    // The 2dp bar under the label marks the selected tab.
                    Box(
                        modifier = Modifier
                            .sentryTag("<anonymous>")
                            .fillMaxWidth(1.0f)
                            .height(2.dp)
                            .background(
                                if (selected) NpTheme.colors.primaryFill else NpTheme.colors.stroke,
                                RectangleShape,
                            ),
                    )
                }
            }
        }
    }
}
