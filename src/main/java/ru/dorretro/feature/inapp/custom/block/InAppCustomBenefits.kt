/*
 * Lists benefit items vertically, each as a 32.dp icon loaded from its URL next to its title, with
 * 10.dp between rows.
 */
package ru.dorretro.feature.inapp.custom.block

import ru.dorretro.feature.inapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.BenefitItemUiModel

@Composable
internal fun InAppCustomBenefits(benefitItems: List<BenefitItemUiModel>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // There are no blank checks here, unlike the benefit cards: each item gets an icon slot
        // and a text even when its URL or title is empty, and an empty list renders an empty
        // column.
        benefitItems.forEach { item ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The fixed size keeps every icon at 32.dp so the titles line up whatever the
                // image proportions, and ContentScale.Fit keeps the whole image inside that box.
                AsyncImage(
                    model = item.iconUrl,
                    placeholder = previewPainter(id = R.drawable.ic_account_24),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(32.dp),
                )

                Text(
                    text = item.title,
                    style = NpTheme.typography.descriptionLargeStyle,
                    color = NpTheme.colors.textColor,
                )
            }
        }
    }
}
