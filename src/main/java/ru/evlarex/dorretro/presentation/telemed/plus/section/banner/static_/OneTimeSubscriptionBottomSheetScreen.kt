/*
 * Draws a bottom sheet that lists titled sections, each followed by rows made of an optional 24 dp
 * icon and a line of text. The caller passes in the section UI models and a close callback.
 * BottomSheetDecoration hands its dismissal to that callback, and the outer content padding wraps
 * the whole decoration.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

@Composable
fun OneTimeSubscriptionBottomSheetScreen(
    sections: List<StaticBannerBottomSheetSectionUiModel>,
    onCloseClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
) {
    BottomSheetDecoration(
        modifier = Modifier.padding(contentPadding),
        onDismiss = onCloseClick,
    ) {
        // Padding comes before verticalScroll, so the 16 dp sides and 8 dp top stay fixed while
        // the content scrolls inside them. spacedBy puts 8 dp between every child, titles and rows
        // alike.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            sections.forEach { section ->
                Text(
                    text = section.title,
                    style = NpTheme.typography.title,
                    color = NpTheme.colors.textPrimary,
                )
                // Rows are direct children of the column, so they share its 8 dp spacing with the
                // titles. A section with no items shows only its title.
                section.items.forEach { item ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The icon is shown only when the item has an image address
                        if (item.iconUrl.isNotBlank()) {
                            // contentDescription is null, so accessibility services skip the icon
                            // and announce only the text beside it.
                            AsyncImage(
                                model = item.iconUrl,
                                modifier = Modifier.size(24.dp),
                                contentDescription = null,
                            )
                        }
                        Text(
                            text = item.text,
                            style = NpTheme.typography.body,
                            color = NpTheme.colors.textPrimary,
                        )
                    }
                }
                // With the column's 8 dp spacing on both sides, sections end up about 24 dp apart.
                // The last section also leaves 16 dp of trailing space.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
