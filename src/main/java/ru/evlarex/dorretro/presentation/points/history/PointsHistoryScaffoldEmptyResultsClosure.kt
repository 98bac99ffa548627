/*
 * Builds the empty-history list item as a composable lambda over LazyItemScope: an illustration, a
 * centered message and a button wired to the retry callback. The item claims the full viewport
 * height so its content can be centered vertically even though it sits inside a scrolling list.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Lazy list item shown when there are no transactions: an image, a message and a button,
 * vertically centered within the parent height.
 */
internal class PointsHistoryScaffoldEmptyResultsClosure(
    private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // fillParentMaxHeight gives the Column a bounded height equal to the list viewport.
        // Without it the weighted spacers below would have no space to divide, and the content
        // would sit at the top.
        Column(
            modifier = with(scope) { Modifier.fillParentMaxHeight().animateItem() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the matching one after the inner Column split the leftover height
            // equally. For example, a 600dp viewport with 400dp of content leaves 100dp above and
            // 100dp below.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.img_points_history_empty),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            // spacedBy puts 12dp between the message and the button, on top of the 24dp top
            // padding below the image.
            Column(
                modifier = Modifier.padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment =
                    Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.points_history_empty),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = NpTheme.colors.contentText,
                    textAlign = TextAlign.Center,
                    style = NpTheme.typography.body,
                )
                NpButton(
                    onClick = onRetry,
                    colors = NpButtonDefaults.buttonColors(),
                    content = {},
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
