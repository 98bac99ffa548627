/*
 * Lays out the screen body inside the scaffold's padding: a headline title and, below it, a
 * Crossfade that fades between the view model's states, each drawn by PricesChartStateContent. The
 * title and the state area share 16.dp side insets, and the state area starts 24.dp below the
 * title. Every modifier begins with a Sentry tag before the layout modifiers.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Passed as the scaffold's content, so it is invoked with the padding the scaffold reserves for
 * its bars.
 */
internal class PricesChartPaddingContent(
    val activity: PricesChartActivity,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Column wrapping the title and the state content
        Column(
            modifier = Modifier.sentryTag("<anonymous>").then(Modifier.padding(contentPadding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses the theme's headline style and onSurface colour, and sits 12.dp below
            // the top of the padded area.
            Text(
                text = stringResource(R.string.prices_chart_title),
                modifier = Modifier.sentryTag("<anonymous>")
                    .then(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)),
                color = NpTheme.colors.onSurface,
                style = NpTheme.typography.headline,
            )
            // The state is read from the view model at composition time, so a new state
            // recomposes this body.
            val toDomain = activity.viewModel.state

            // Crossfade compares target states by equality, so a new state equal to the shown one
            // starts no fade.
            Crossfade(
                targetState = toDomain,
                modifier = Modifier.sentryTag("<anonymous>")
                    .then(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)),
                content = PricesChartStateContent(activity),
            )
        }
    }
}
