/*
 * Draws a rounded pill with a horizontal gradient behind a white gift icon and a pluralized points
 * label. The caller's modifier is applied before the background, so any padding it adds sits
 * outside the pill, while the 8 by 4 dp padding sits inside it.
 */
package ru.dorretro.core.ui.compose.component.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.outlined.gift16
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun IncreasedPointsTag(points: Int, modifier: Modifier = Modifier) {
    // The first color stop is at 0.4, so the left 40 percent stays the theme start color, then
    // blends toward the fixed light blue at the right edge.
    val background = Brush.horizontalGradient(
        0.4f to NpTheme.colors.pointsGradientStart,
        1.0f to Color(0xFF7FBEFF)
    )
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = modifier
            .background(background, shape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            NpIcons16.Outlined.gift16,
            null,
            tint = Color.White
        )
        Text(
            pluralStringResource(
                R.plurals.core_ui_compose_points_tag_points,
                points,
                points
            ),
            color = Color.White,
            style = NpTheme.typography.tagText
        )
    }
}
