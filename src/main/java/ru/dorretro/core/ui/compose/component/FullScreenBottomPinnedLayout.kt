package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import ru.dorretro.core.compose.theme.NpTheme

@Stable
object FullScreenBottomPinnedLayout {

    /**
     * The first 70% of the gradient is transparent, and it only reaches the pinned background
     * color at its end.
     */
    @Composable
    fun buildLinearGradient(): Brush = Brush.linearGradient(
        0.7f to Color.Transparent,
        1.0f to NpTheme.colors.pinnedLayoutBackground,
    )
}
