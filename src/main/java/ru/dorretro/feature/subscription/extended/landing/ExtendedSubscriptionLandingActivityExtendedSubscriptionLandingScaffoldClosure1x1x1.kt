/*
 * Close button drawn as an icon on a half-transparent circular overlay; tapping it calls onClose,
 * and the animated visibility scope is not used.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.outlined.Close16
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Round close button shown inside an animated visibility block.
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure1x1x1(
    val onClose: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The modifier order matters. clip comes first, so the ripple and the rectangular
        // background are cut to a circle. padding comes before size, which gives a 40dp tappable
        // circle (8 + 24 + 8) around a 24dp glyph.
        Icon(
            imageVector = NpIcons16.Outlined.Close16,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onClose)
                .background(NpTheme.colors.overlay.copy(alpha = 0.5f), RectangleShape)
                .padding(8.dp)
                .size(24.dp),
        )
    }
}
