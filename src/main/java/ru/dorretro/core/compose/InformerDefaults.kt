/*
 * Gathers the shared layout values and the ready-made color sets for informers. Each color factory
 * is composable because it reads NpTheme.colors. It builds a fresh DefaultInformerColors that
 * pairs theme text, icon and background colors with a matching NpButtonDefaults button color set.
 * buttonContent supplies the label-plus-arrow content for a button.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.ArrowRight_16
import ru.dorretro.core.compose.theme.NpTheme

@Immutable
object InformerDefaults {
    /**
     * Shared sizes: 16 dp corners and padding on every side, a compact variant with 12 dp top and
     * bottom, and a fixed 40 dp height.
     */
    val shape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val contentPadding: PaddingValues = PaddingValues(16.dp)
    val iconPadding: PaddingValues = PaddingValues(16.dp)
    val compactPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    val height: Dp = 40.dp

    /**
     * Uses the theme's error text, icon and background colors together with the error button
     * colors.
     */
    @Composable
    fun themeColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.errorText,
            iconColor = NpTheme.colors.errorIcon,
            backgroundColor = NpTheme.colors.errorBackground,
            buttonColors = NpButtonDefaults.errorButtonColors(),
        )

    /**
     * The six button colors are passed by position, so their order must follow the parameters of
     * NpButtonDefaults.buttonColors; here accent and accentPressed each appear twice, with white
     * in the second slot.
     */
    @Composable
    fun primaryColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.onAccent,
            iconColor = NpTheme.colors.accentIcon,
            backgroundColor = NpTheme.colors.accentContainer,
            buttonColors = NpButtonDefaults.buttonColors(
                NpTheme.colors.accent,
                Color.White,
                NpTheme.colors.accentPressed,
                NpTheme.colors.accentIcon,
                NpTheme.colors.accent,
                NpTheme.colors.accentPressed,
            ),
        )

    /**
     * Accent text on accentContainerLight, with the inverse accent colors passed in the same
     * six-slot order as primaryColors.
     */
    @Composable
    fun secondaryColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.accent,
            iconColor = NpTheme.colors.accentIcon,
            backgroundColor = NpTheme.colors.accentContainerLight,
            buttonColors = NpButtonDefaults.buttonColors(
                NpTheme.colors.accentInverse,
                NpTheme.colors.onAccent,
                NpTheme.colors.accentInversePressed,
                NpTheme.colors.onAccent,
                NpTheme.colors.accentInverse,
                NpTheme.colors.accentInversePressed,
            ),
        )

    /**
     * The only set that takes arguments: background and icon default to theme colors, while text
     * always uses defaultText. contentColor sets only the icon, so colors(contentColor =
     * Color.Red) leaves the text color unchanged.
     */
    @Composable
    fun colors(
        backgroundColor: Color = NpTheme.colors.defaultBackground,
        contentColor: Color = NpTheme.colors.defaultIcon,
    ): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.defaultText,
            iconColor = contentColor,
            backgroundColor = backgroundColor,
            buttonColors = NpButtonDefaults.filledButtonColors(),
        )

    /**
     * Warning informer: the warning icon on the subtle warning background.
     */
    @Composable
    fun warningInformerColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.textPrimary,
            iconColor = NpTheme.colors.warning,
            backgroundColor = NpTheme.colors.warningSubtle,
            buttonColors = NpButtonDefaults.warningButtonColors(),
        )

    /**
     * Text and icon both use successText, over successBackground.
     */
    @Composable
    fun tonalColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.successText,
            iconColor = NpTheme.colors.successText,
            backgroundColor = NpTheme.colors.successBackground,
            buttonColors = NpButtonDefaults.successButtonColors(),
        )

    /**
     * Neutral colors paired with the secondary button colors.
     */
    @Composable
    fun textColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.neutralText,
            iconColor = NpTheme.colors.neutralIcon,
            backgroundColor = NpTheme.colors.neutralBackground,
            buttonColors = NpButtonDefaults.secondaryButtonColors(),
        )

    /**
     * Plain colors paired with the link button colors.
     */
    @Composable
    fun plainColors(): InformerColors =
        DefaultInformerColors(
            textColor = NpTheme.colors.plainText,
            iconColor = NpTheme.colors.plainIcon,
            backgroundColor = NpTheme.colors.plainBackground,
            buttonColors = NpButtonDefaults.linkButtonColors(),
        )

    /**
     * Emits the label, then a 16 dp arrow icon with no content description, so accessibility
     * services read only the text. It adds no layout of its own, so the caller's button content
     * decides how the two are arranged.
     */
    @Composable
    fun buttonContent(buttonText: String) {
        Text(text = buttonText)
        Icon(
            imageVector = ArrowRight_16,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
