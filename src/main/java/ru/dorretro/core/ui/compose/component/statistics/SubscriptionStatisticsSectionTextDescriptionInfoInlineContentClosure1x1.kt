/*
 * Inline content that draws a small clickable info icon and calls onClick when it is tapped; the
 * string argument is ignored.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

internal class SubscriptionStatisticsSectionTextDescriptionInfoInlineContentClosure1x1(
    val onClick: () -> Unit
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(it: String) {
        // The modifier order matters. Clipping before clickable gives a circular touch ripple
        // across the full 22dp. Padding after clickable shrinks only the drawn icon, to 16dp, and
        // leaves the touch area unchanged.
        Icon(
            painter = painterResource(R.drawable.ic_info_informer),
            contentDescription = null, modifier = Modifier
                .size(22.dp)
                .clip(CircleShape)
                .clickable(
                    onClick = {
                        onClick.invoke()
                    }
                )
                .padding(3.dp),
            tint = NpTheme.colors.iconSecondary
        )
    }
}
