/*
 * Renders an animated header item for a lazy list, with a full-width profile picture above a
 * centred, secondary-coloured description, stacked in a column with 16 dp between them. The
 * LazyItemScope it receives is used only to call animateItem, so this item animates when its
 * placement in the list changes.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal object PsychologyItemContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Horizontal 16 and top 20 padding; bottom stays 0.
        val paddedModifier = with(scope) { Modifier.animateItem() }.padding(start = 16.dp, top = 20.dp, end = 16.dp)
        Column(
            modifier = Modifier.sentryTag("<anonymous>").then(paddedModifier),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth stretches the picture to the column width less the 16 dp side padding,
            // and the null description leaves it without an accessibility label.
            Image(
                painterResource(R.drawable.psychology_img_profile),
                null,
                Modifier.sentryTag("<anonymous>").then(Modifier.fillMaxWidth()),
            )
            // TextAlign.Center centers the description inside the column.
            Text(
                stringResource(R.string.select_a_specialist_description),
                Modifier.sentryTag("<anonymous>"),
                color = NpTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.body,
            )
        }
    }
}
