/*
 * A card with an optional icon and a title on one row and a subtitle below, drawn on a rounded
 * surface with 16dp inner padding. Coil's AsyncImage loads the icon from whatever icon.data holds,
 * and the icon is left out only when that data is a blank string.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.UiImage

/**
 * radius is a Float converted to dp and passed as surfaceWithColors' first argument; the corner
 * shape is always cardShape.
 */
@Composable
fun NumbersCard(
    icon: UiImage,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    radius: Float = 4F,
) {
    Column(
        modifier = modifier
            .surfaceWithColors(radius.dp, cardShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Only a blank string source hides the icon
            if ((icon.data as? String)?.isBlank() != true) {
                // Examples: data that is not a String, or is null, gives null from the cast, so
                // null != true shows the image; "  " gives true and hides it.
                AsyncImage(
                    model = icon.data,
                    placeholder = previewPainter(R.drawable.ph_default),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Top)
                )

                // This is a width spacer inside a Row, so it adds a horizontal gap between icon
                // and title.
                Spacer(modifier = Modifier.width(8.dp))
            }

            Text(
                title,
                style = NpTheme.typography.titleStyle,
                color = NpTheme.colors.secondary,
            )
        }

        // The subtitle sits 6dp under the row and is cut off after two lines.
        Text(
            subtitle,
            modifier = Modifier.padding(top = 6.dp),
            style = NpTheme.typography.subtitleStyle,
            color = NpTheme.colors.secondary,
            maxLines = 2,
        )
    }
}

/**
 * One shape instance, with 16dp corners, is shared by every card.
 */
private val cardShape = RoundedCornerShape(16.dp)
