/*
 * Holds the avatar's size, shape and padding, plus the two overlays that SearchDetailsAvatar draws
 * on top of the image. One overlay is a fixed-size, untinted placeholder drawable. The other is a
 * 32dp rounded favorite button whose heart switches between filled and outlined. Each overlay
 * appends the caller's modifier with then, after its own offset or size, so callers add alignment
 * and clicks without changing the overlay's dimensions.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.heart_16Icon
import ru.dorretro.core.compose.icons.outlined.heart16
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

object SearchDetailsAvatarDefaults {

    /**
     * Edge length of the square image, before avatarPadding adds 8dp on the top and end.
     */
    val avatarSize: Dp = 116.dp

    val avatarShape: RoundedCornerShape = RoundedCornerShape(24.dp)

    /**
     * Only top and end are padded: in the 124dp slot, the 32dp button at TopEnd spans x 92–124 and
     * y 0–32, while the image spans x 0–116 and y 8–124, so the button overlaps the image corner
     * by 24dp each way.
     */
    val avatarPadding: PaddingValues = PaddingValues(top = 8.dp, end = 8.dp)

    @Composable
    fun PlaceholderIcon(modifier: Modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_placeholder),
            contentDescription = null,
            modifier = Modifier
                .offset(x = (-4).dp, y = 3.dp)
                .size(width = 40.dp, height = 32.dp)
                .then(modifier),
            tint = Color.Unspecified,
        )
    }

    @Composable
    fun FavoriteButton(isFavorite: () -> Boolean, modifier: Modifier) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .surfaceWithColors(0.dp, RoundedCornerShape(8.dp))
                .then(modifier),
        ) {
            // isFavorite is invoked here, so any state it reads is read in the button's scope, and
            // a toggle recomposes only this button.
            val imageVector = if (isFavorite()) NpIcons16.Filled.heart_16Icon else NpIcons16.Outlined.heart16
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = NpTheme.colors.favoriteIcon,
            )
        }
    }
}
