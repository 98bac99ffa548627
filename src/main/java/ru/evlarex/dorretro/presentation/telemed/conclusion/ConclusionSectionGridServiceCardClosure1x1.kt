/*
 * Draws a service's name as the text of a grid card. It is tagged "GridServiceCardText" so UI
 * tests can find it, and it uses the theme's bodyMedium style and primary text colour.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class ConclusionSectionGridServiceCardClosure1x1(
    val service: ConclusionServiceUiModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // End padding is 40 dp against 12 dp at the start, which keeps that strip of the card
        // free; names longer than three lines are cut off with an ellipsis.
        Text(
            modifier = Modifier
                .sentryTag("GridServiceCard")
                .testTag("GridServiceCardText")
                .padding(start = 12.dp, top = 12.dp, end = 40.dp),
            text = service.name,
            style = NpTheme.typography.bodyMedium,
            color = NpTheme.colors.textPrimary,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )
    }
}
