package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Contains default values used by the image card components.
 */
@Stable
internal object NpImageCardDefaults {
    /** Default [RoundedCornerShape] of a [NpImageCard]. */
    val cardShape = RoundedCornerShape(16.dp)

    /** Default [RoundedCornerShape] of the image of a [NpImageCard], rounded at the bottom end only. */
    val bottomEndShape = RoundedCornerShape(bottomEnd = 16.dp)

    /** Default [RoundedCornerShape] of a [Badge]. */
    val badgeShape = RoundedCornerShape(16.dp)

    /** Default [PaddingValues] of a [Badge] content. */
    val contentPadding = PaddingValues(8.dp)

    /**
     * Creates a badge with a clipped background and padded content.
     *
     * @param modifier - [Modifier]s to be applied to the layout
     * @param shape - [RoundedCornerShape] the badge is clipped to
     * @param containerColor - Background color of the badge
     * @param contentColor - Color provided to the content
     * @param contentPadding - [PaddingValues] around the content
     * @param content - The composable content of the badge
     */
    @Composable
    @Suppress("LongParameterList")
    fun Badge(
        modifier: Modifier,
        shape: RoundedCornerShape = badgeShape,
        containerColor: Color,
        contentColor: Color = NpTheme.colors.badgeContent,
        contentPadding: PaddingValues = NpImageCardDefaults.contentPadding,
        content: @Composable BoxScope.() -> Unit
    ) {
        // The clip comes before the background so the fill takes the badge shape, and the padding
        // comes last so it insets only the content and never shrinks the coloured area.
        Box(
            modifier = modifier.clip(shape).background(containerColor, RectangleShape).padding(contentPadding)
        ) {
            // Content inherits these locals, so plain text inside a badge picks up the badge
            // colour and typography without setting them itself.
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalTextStyle provides NpTheme.typography.badge
            ) {
                // Runs inside the Box, so content can use BoxScope alignment against the padded
                // area.
                content()
            }
        }
    }
}
