package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Lazy list item that shows the tab bar bound to selectedTab.
 */
internal class GeolocationScreenGeolocationContentClosure1x1x3(
    val selectedTab: MutableState<GeolocationTab>,
    val onTabSelected: (GeolocationTab) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val value = selectedTab.value
        // Only onTabSelected is keyed; selectedTab is a MutableState whose identity is taken
        // as fixed, so the remembered handler holding it is not rebuilt. A tab pick is shown
        // at once and reported.
        val onSelect = remember(onTabSelected) {
            { tab: GeolocationTab ->
                selectedTab.value = tab
                onTabSelected(tab)
            }
        }
        // Tabs receives the state value read above, so a change to selectedTab recomposes this
        // item.
        Tabs(
            value,
            onSelect,
            Modifier.sentryTag("<anonymous>").padding(top = 10.dp, bottom = 4.dp),
        )
    }
}
