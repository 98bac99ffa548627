/*
 * Lays out one card as a column: a row with a 32 dp icon loaded by Coil's AsyncImage beside a
 * headline-styled title, then the body-styled description beneath. Both texts use NpTheme's
 * primary text color.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiImage

@Composable
fun SubscriptionDetailsCard(
    icon: UiImage,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth follows, so the card fills whatever width
    // remains after the caller's padding.
    Column(modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // icon.data is the Coil model; Crop fills the 32 dp square and trims overflow, and the
            // icon carries no content description.
            AsyncImage(
                model = icon.data,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 12.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.headline,
            )
        }
        Text(
            text = description,
            modifier = Modifier.padding(bottom = 16.dp, top = 6.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
        )
    }
}
