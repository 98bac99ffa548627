/*
 * Supplies the preset paddings, corner shapes, icon size and colour sets that buttons use. Every
 * colour function other than buttonColors and disabledButtonColors ends in one of those two.
 * buttonColors fills in theme defaults. disabledButtonColors builds a transparent-fill set
 * directly. The short-named functions at the end delegate to existing presets rather than defining
 * new colours. Colour presets and OutlinedBorder read NpTheme.colors, so they must be called from
 * composition. Paddings and shapes are fixed values created once with the object.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

public object NpButtonDefaults {
  /**
   * Largest preset: 14 dp at the sides and 16 dp above and below. It is the only padding here with
   * more vertical than horizontal inset, and contentPadding refers to this same instance.
   */
  public val largeContentPadding: PaddingValues = PaddingValues(
    start = 14.dp,
    top = 16.dp,
    end = 14.dp,
    bottom = 16.dp,
  )
  /**
   * Medium preset: 16 dp at the sides and 10 dp above and below.
   */
  public val mediumContentPadding: PaddingValues = PaddingValues(
    start = 16.dp,
    top = 10.dp,
    end = 16.dp,
    bottom = 10.dp,
  )
  /**
   * Small preset of 12 dp by 8 dp. SmallContentPadding refers to this instance, while
   * outlinedContentPadding is a separate object with equal values.
   */
  public val smallContentPadding: PaddingValues = PaddingValues(
    start = 12.dp,
    top = 8.dp,
    end = 12.dp,
    bottom = 8.dp,
  )
  /**
   * Equal in value to smallContentPadding but a distinct object, so changing one preset leaves the
   * other as it is.
   */
  public val outlinedContentPadding: PaddingValues = PaddingValues(
    start = 12.dp,
    top = 8.dp,
    end = 12.dp,
    bottom = 8.dp,
  )
  public val iconSize: Dp = 24.dp
  /**
   * Corner radii step down by 4 dp, from 20 dp for large to 8 dp for extra small.
   */
  public val largeShape: RoundedCornerShape = RoundedCornerShape(20.dp)
  public val mediumShape: RoundedCornerShape = RoundedCornerShape(16.dp)
  public val smallShape: RoundedCornerShape = RoundedCornerShape(12.dp)
  public val extraSmallShape: RoundedCornerShape = RoundedCornerShape(8.dp)

  /**
   * Base factory for filled presets, whose border defaults follow the fill.
   * buttonColors(containerColor = X) yields borderColor X and a disabledBorderColor equal to the
   * theme's disabledContainer. This works because a Kotlin default may read parameters declared
   * before it.
   */
  @Composable
  public fun buttonColors(
    containerColor: Color = NpTheme.colors.primary,
    contentColor: Color = NpTheme.colors.onPrimary,
    disabledContainerColor: Color = NpTheme.colors.disabledContainer,
    disabledContentColor: Color = NpTheme.colors.disabledContent,
    borderColor: Color = containerColor,
    disabledBorderColor: Color = disabledContainerColor,
  ): NpButtonColors = NpButtonColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    borderColor = borderColor,
    disabledBorderColor = disabledBorderColor,
  )

  /**
   * Accent fill with white content, and only the border colours can be overridden. Their defaults
   * match the enabled and disabled fills, so by default the border matches the fill in both
   * states.
   */
  @Composable
  public fun filledButtonColors(
    borderColor: Color = NpTheme.colors.accent,
    disabledBorderColor: Color = NpTheme.colors.disabledContainer,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.accent,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = borderColor,
    disabledBorderColor = disabledBorderColor,
  )

  /**
   * Brand fill, with the border following contentColor. The disabled border has no parameter of
   * its own and is tied to the disabledContainerColor argument, so
   * tonalButtonColors(disabledContainerColor = Y) makes both Y.
   */
  @Composable
  public fun tonalButtonColors(
    contentColor: Color = NpTheme.colors.secondary,
    disabledContainerColor: Color = NpTheme.colors.disabledContainer,
    disabledContentColor: Color = NpTheme.colors.disabledContent,
    borderColor: Color = contentColor,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.brand,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    borderColor = borderColor,
    disabledBorderColor = disabledContainerColor,
  )

  /**
   * The fill is the theme's outlineBase, with white content and a white border by default;
   * disabledBorderColor defaults to whatever disabledContainerColor was passed.
   */
  @Composable
  public fun outlinedButtonColors(
    disabledContainerColor: Color = NpTheme.colors.disabledContainer,
    disabledContentColor: Color = NpTheme.colors.disabledContent,
    borderColor: Color = Color.White,
    disabledBorderColor: Color = disabledContainerColor,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.outlineBase,
    contentColor = Color.White,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    borderColor = borderColor,
    disabledBorderColor = disabledBorderColor,
  )

  /**
   * Takes no arguments: neutral fill, white content and a border equal to the fill.
   */
  @Composable
  public fun secondaryButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.neutral,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.neutral,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * The fill is the theme's muted colour and the border follows contentColor. Text presets that
   * pass only a content colour therefore also recolour the border; textPrimaryColors and the other
   * text presets call this.
   */
  @Composable
  public fun textButtonColors(
    contentColor: Color = NpTheme.colors.neutral,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.muted,
    contentColor = contentColor,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = contentColor,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Fixed error preset: error fill with white content and a matching border.
   */
  @Composable
  public fun errorButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.error,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.error,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Warning fill with content and border both in the error colour, so here the border differs from
   * the fill.
   */
  @Composable
  public fun warningButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.warning,
    contentColor = NpTheme.colors.error,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.error,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Fill and border both use the theme's info colour, with white content.
   */
  @Composable
  public fun successButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.info,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.info,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * White fill and border with info-coloured content, reversing the colours of
   * successButtonColors.
   */
  @Composable
  public fun infoButtonColors(): NpButtonColors = buttonColors(
    containerColor = Color.White,
    contentColor = NpTheme.colors.info,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = Color.White,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Ghost fill; the border follows contentColor by default.
   */
  @Composable
  public fun ghostButtonColors(
    contentColor: Color = NpTheme.colors.info,
    disabledContentColor: Color = NpTheme.colors.disabledContent,
    borderColor: Color = contentColor,
    disabledBorderColor: Color = NpTheme.colors.disabledContainer,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.ghost,
    contentColor = contentColor,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = disabledContentColor,
    borderColor = borderColor,
    disabledBorderColor = disabledBorderColor,
  )

  /**
   * Link fill with white content. As in filledButtonColors, only the border colours are
   * parameters, and they default to the fill colours.
   */
  @Composable
  public fun linkButtonColors(
    borderColor: Color = NpTheme.colors.link,
    disabledBorderColor: Color = NpTheme.colors.disabledContainer,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.link,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = borderColor,
    disabledBorderColor = disabledBorderColor,
  )

  /**
   * Accent-button fill with a matching border and white content; bonusesButtonColors returns
   * exactly this.
   */
  @Composable
  public fun accentButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.accentButton,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.accentButton,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Subtle fill. contentColor defaults to the theme's outlineBorder and also sets the enabled
   * border, while the disabled border has its own parameter.
   */
  @Composable
  public fun subtleButtonColors(
    contentColor: Color = NpTheme.colors.outlineBorder,
    disabledBorderColor: Color = NpTheme.colors.disabledContainer,
  ): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.subtle,
    contentColor = contentColor,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = contentColor,
    disabledBorderColor = disabledBorderColor,
  )

  /**
   * Builds NpButtonColors directly instead of going through buttonColors, so the enabled fill and
   * the disabled border are always Transparent whatever the arguments. Disabled content defaults
   * to the theme content colour at 38% alpha, and the border follows contentColor. Every preset
   * from primaryButtonColors to outlineButtonColors is built here, and so are outlined and
   * borderedButtonColors.
   */
  @Composable
  public fun disabledButtonColors(
    contentColor: Color = NpTheme.colors.primary,
    disabledContainerColor: Color = Color.Transparent,
    disabledContentColor: Color = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor: Color = contentColor,
  ): NpButtonColors = NpButtonColors(
    containerColor = Color.Transparent,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    borderColor = borderColor,
    disabledBorderColor = Color.Transparent,
  )

  /**
   * The disabled arguments repeat disabledButtonColors' own defaults, so this preset differs from
   * them only in its accent content and border. The presets down to outlineButtonColors follow the
   * same pattern with other colours.
   */
  @Composable
  public fun primaryButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.accent,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.accent,
  )

  /**
   * Same transparent pattern, with content and border in the theme's secondary colour.
   */
  @Composable
  public fun secondaryAccentButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.secondary,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.secondary,
  )

  /**
   * Content and border in the tertiary colour over a transparent fill.
   */
  @Composable
  public fun tertiaryButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.tertiary,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.tertiary,
  )

  @Composable
  public fun dangerButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.info,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.info,
  )

  /**
   * White content and border over a transparent fill.
   */
  @Composable
  public fun neutralButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = Color.White,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = Color.White,
  )

  /**
   * Transparent fill with link-coloured content and border; mutedColors returns this, not the
   * muted-fill textButtonColors.
   */
  @Composable
  public fun mutedButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.link,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.link,
  )

  /**
   * Transparent counterpart of accentButtonColors: the accent-button colour goes to the content
   * and border instead of the fill.
   */
  @Composable
  public fun brandButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.accentButton,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.accentButton,
  )

  /**
   * Content and border in the theme's outline colour; borderedButtonColors returns this.
   */
  @Composable
  public fun outlineButtonColors(): NpButtonColors = disabledButtonColors(
    contentColor = NpTheme.colors.outline,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = NpTheme.colors.content.copy(alpha = 0.38f),
    borderColor = NpTheme.colors.outline,
  )

  /**
   * Same as largeContentPadding and largeShape, for callers that use the plain names.
   */
  public val contentPadding: PaddingValues = largeContentPadding
  /**
   * Holds the same instance as largeShape, as does Shape, so all three are identical by reference.
   */
  public val shape: RoundedCornerShape = largeShape

  /**
   * The capitalised names some screens use for the same presets.
   */
  // JVM names differ from the getters of shape/smallShape/smallContentPadding, which clash otherwise.
  @get:JvmName("getShapeCapitalised")
  public val Shape: RoundedCornerShape = largeShape
  /**
   * Java callers use getSmallShapeCapitalised, while Kotlin callers still write SmallShape; both
   * give the smallShape instance.
   */
  @get:JvmName("getSmallShapeCapitalised")
  public val SmallShape: RoundedCornerShape = smallShape
  /**
   * Same instance as smallContentPadding, reached from Java through
   * getSmallContentPaddingCapitalised.
   */
  @get:JvmName("getSmallContentPaddingCapitalised")
  public val SmallContentPadding: PaddingValues = smallContentPadding

  /**
   * 1 dp border in the theme's outline colour, for outlined buttons.
   */
  public val OutlinedBorder: BorderStroke
    /**
     * A getter, not a stored value: each read builds a new stroke from the current theme, so it
     * follows theme changes and can be read only during composition.
     */
    @Composable get() = BorderStroke(1.dp, NpTheme.colors.outline)

  /**
   * Same as buttonColors, under the short name.
   */
  @Composable
  public fun colors(
    containerColor: Color = NpTheme.colors.primary,
    contentColor: Color = NpTheme.colors.onPrimary,
    disabledContainerColor: Color = NpTheme.colors.disabledContainer,
    disabledContentColor: Color = NpTheme.colors.disabledContent,
  ): NpButtonColors = buttonColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
  )

  /**
   * The main call to action: the accent fill of filledButtonColors.
   */
  @Composable
  public fun primaryColors(): NpButtonColors = filledButtonColors()

  /**
   * The second action: the neutral fill of secondaryButtonColors.
   */
  @Composable
  public fun secondaryColors(): NpButtonColors = secondaryButtonColors()

  /**
   * Another name for secondaryButtonColors, returning the same colours as secondaryColors.
   */
  @Composable
  public fun secondary(): NpButtonColors = secondaryButtonColors()

  /**
   * Returns the transparent mutedButtonColors preset, not textButtonColors, whose fill is the
   * muted colour.
   */
  @Composable
  public fun mutedColors(): NpButtonColors = mutedButtonColors()

  /**
   * Text button in the primary text colour.
   */
  @Composable
  public fun textPrimaryColors(): NpButtonColors = textButtonColors(contentColor = NpTheme.colors.textPrimary)

  /**
   * Text button in the secondary text colour.
   */
  @Composable
  public fun textAlternativeColors(): NpButtonColors = textButtonColors(contentColor = NpTheme.colors.textSecondary)

  /**
   * Text button in the secondary text colour, for footnotes.
   */
  @Composable
  public fun textSecondaryColors(): NpButtonColors = textButtonColors(contentColor = NpTheme.colors.textSecondary)

  /**
   * Colours of the bonuses button: the accent fill with white content; the white content makes
   * the button draw the separator before the bonus amount.
   */
  @Composable
  public fun bonusesButtonColors(): NpButtonColors = accentButtonColors()

  /**
   * Purple fill with white content, for the extended subscription.
   */
  @Composable
  public fun extendedButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.primaryPurple,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.primaryPurple,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Green fill with white content, for the action of a green banner.
   */
  @Composable
  public fun greenButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.green400,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.green400,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Yellow fill with dark content, for the action of a yellow banner.
   */
  @Composable
  public fun yellowButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.yellow400,
    contentColor = NpTheme.colors.textPrimary,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.yellow400,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Violet fill with white content, for the action of a violet banner.
   */
  @Composable
  public fun violetButtonColors(): NpButtonColors = buttonColors(
    containerColor = NpTheme.colors.primaryPurple,
    contentColor = Color.White,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = NpTheme.colors.primaryPurple,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * White fill with accent content, for a button on a coloured or dark background.
   */
  @Composable
  public fun contrastColors(): NpButtonColors = buttonColors(
    containerColor = Color.White,
    contentColor = NpTheme.colors.accent,
    disabledContainerColor = NpTheme.colors.disabledContainer,
    disabledContentColor = NpTheme.colors.disabledContent,
    borderColor = Color.White,
    disabledBorderColor = NpTheme.colors.disabledContainer,
  )

  /**
   * Transparent fill with content and border in [contentColor].
   */
  @Composable
  public fun outlined(contentColor: Color = NpTheme.colors.accent): NpButtonColors =
    disabledButtonColors(contentColor = contentColor)

  /**
   * Transparent fill with an outline border, for NpBorderedButton.
   */
  @Composable
  public fun borderedButtonColors(): NpButtonColors = outlineButtonColors()
}
