/*
 * Draws the plus vector in mutedText on a 24 dp softYellow disc ringed in white;
 * DiariesRecommendationsBannerSingletons exposes it as lambda-2.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.plus
import ru.dorretro.core.compose.theme.mutedText
import ru.dorretro.core.compose.theme.softYellow

/**
 * Круглая иконка "плюс" с обводкой.
 */
@Suppress("MagicNumber")
internal object DiariesPlusIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order sets the layers: clip makes all later drawing circular, border wraps
        // background so its 1.71 dp white stroke is drawn over the yellow fill's edge, and padding
        // comes last so only the glyph shrinks, to 24 − 2 × 4 = 16 dp, while the disc stays 24 dp.
        Icon(
            imageVector = plus,
            contentDescription = null,
            tint = mutedText,
            modifier =
                Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.71.dp,
                        color = Color.White,
                        shape = CircleShape,
                    ).background(softYellow, CircleShape)
                    .padding(4.dp),
        )
    }
}
