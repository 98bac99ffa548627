/*
 * Wraps app content in a theme whose text sizes ignore the system font scale and whose colours
 * switch between a light and a dark set. NpTheme first converts every style of the base typography
 * for the current density. It then provides the chosen colours and the converted styles through
 * LocalNpColors and LocalTypography. Finally it builds a MaterialTheme from those same values, so
 * Material components and custom code share one palette and one set of fonts. Composables must run
 * inside NpTheme for these locals to resolve.
 */
package ru.dorretro.core.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * darkTheme defaults to the system setting where NpTheme is called, and passing it explicitly
 * forces one palette. content runs inside both providers and inside MaterialTheme.
 */
@Composable
fun NpTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Размеры пересчитываются через dp, чтобы текст не зависел от системного масштаба шрифта
    val density = LocalDensity.current
    // The converted styles are remembered per density object. They are rebuilt only when
    // LocalDensity changes, for example after a change of font scale or screen density, and not on
    // every recomposition. Without density as the key, the sizes from the first composition would
    // stay after a font scale change.
    val npTypography = remember(density) {
        // In this scope, value.dp takes the bare number of each sp size as dp, and toSp turns it
        // back into sp adjusted for the current font scale, so the text renders at that many dp.
        // At font scale 1.0 a 16.sp style stays 16 sp. At a larger scale it gets a smaller sp
        // value that scaling brings back to 16 dp.
        with(density) {
            // Every base style is listed here by hand. A style added to NpTypography, or a
            // lineHeight added in Type.kt, needs a matching conversion here, or it keeps its sp
            // size and grows with the system font scale. Styles that set no lineHeight convert
            // only fontSize and leave their unspecified line height as it is.
            NpTypography(
                text = typography.text.copy(
                    fontSize = typography.text.fontSize.value.dp.toSp(),
                    lineHeight = typography.text.lineHeight.value.dp.toSp(),
                ),
                text1 = typography.text1.copy(
                    fontSize = typography.text1.fontSize.value.dp.toSp(),
                    lineHeight = typography.text1.lineHeight.value.dp.toSp(),
                ),
                text2 = typography.text2.copy(
                    fontSize = typography.text2.fontSize.value.dp.toSp(),
                    lineHeight = typography.text2.lineHeight.value.dp.toSp(),
                ),
                text3 = typography.text3.copy(
                    fontSize = typography.text3.fontSize.value.dp.toSp(),
                    lineHeight = typography.text3.lineHeight.value.dp.toSp(),
                ),
                textHeader = typography.textHeader.copy(
                    fontSize = typography.textHeader.fontSize.value.dp.toSp()
                ),
                textHeader1 = typography.textHeader1.copy(
                    fontSize = typography.textHeader1.fontSize.value.dp.toSp(),
                    lineHeight = typography.textHeader1.lineHeight.value.dp.toSp(),
                ),
                textHeader2 = typography.textHeader2.copy(
                    fontSize = typography.textHeader2.fontSize.value.dp.toSp(),
                    lineHeight = typography.textHeader2.lineHeight.value.dp.toSp(),
                ),
                textSubHeader = typography.textSubHeader.copy(
                    fontSize = typography.textSubHeader.fontSize.value.dp.toSp()
                ),
                textTitle1 = typography.textTitle1.copy(
                    fontSize = typography.textTitle1.fontSize.value.dp.toSp()
                ),
                textTitle2 = typography.textTitle2.copy(
                    fontSize = typography.textTitle2.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTitle2.lineHeight.value.dp.toSp(),
                ),
                textTitle3 = typography.textTitle3.copy(
                    fontSize = typography.textTitle3.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTitle3.lineHeight.value.dp.toSp(),
                ),
                textHeadline = typography.textHeadline.copy(
                    fontSize = typography.textHeadline.fontSize.value.dp.toSp()
                ),
                textCaption1 = typography.textCaption1.copy(
                    fontSize = typography.textCaption1.fontSize.value.dp.toSp(),
                    lineHeight = typography.textCaption1.lineHeight.value.dp.toSp(),
                ),
                textCaption2 = typography.textCaption2.copy(
                    fontSize = typography.textCaption2.fontSize.value.dp.toSp()
                ),
                textCaption3 = typography.textCaption3.copy(
                    fontSize = typography.textCaption3.fontSize.value.dp.toSp(),
                    lineHeight = typography.textCaption3.lineHeight.value.dp.toSp(),
                ),
                textCaption4 = typography.textCaption4.copy(
                    fontSize = typography.textCaption4.fontSize.value.dp.toSp(),
                    lineHeight = typography.textCaption4.lineHeight.value.dp.toSp(),
                ),
                textButton1 = typography.textButton1.copy(
                    fontSize = typography.textButton1.fontSize.value.dp.toSp(),
                ),
                textButton2 = typography.textButton2.copy(
                    fontSize = typography.textButton2.fontSize.value.dp.toSp()
                ),
                textButton3 = typography.textButton3.copy(
                    fontSize = typography.textButton3.fontSize.value.dp.toSp(),
                    lineHeight = typography.textButton3.lineHeight.value.dp.toSp()
                ),
                textButton4 = typography.textButton4.copy(
                    fontSize = typography.textButton4.fontSize.value.dp.toSp(),
                    lineHeight = typography.textButton4.lineHeight.value.dp.toSp()
                ),
                textTag1 = typography.textTag1.copy(
                    fontSize = typography.textTag1.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTag1.lineHeight.value.dp.toSp(),
                ),
                textTag2 = typography.textTag2.copy(
                    fontSize = typography.textTag2.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTag2.lineHeight.value.dp.toSp(),
                ),
                textTag3 = typography.textTag3.copy(
                    fontSize = typography.textTag3.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTag3.lineHeight.value.dp.toSp(),
                ),
                textTab = typography.textTab.copy(
                    fontSize = typography.textTab.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTab.lineHeight.value.dp.toSp(),
                ),
                textTabMedium = typography.textTabMedium.copy(
                    fontSize = typography.textTabMedium.fontSize.value.dp.toSp(),
                    lineHeight = typography.textTabMedium.lineHeight.value.dp.toSp(),
                )
            )
        }
    }
    // The colour set is chosen from darkTheme. Content sees the converted styles through
    // LocalTypography, not the raw ones from Type.kt.
    CompositionLocalProvider(
        LocalNpColors provides if (darkTheme) DarkColors else LightColors,
        LocalTypography provides npTypography
    ) {
        // This is read inside the provider block so it returns the set provided just above. Read
        // before CompositionLocalProvider, it would return whatever an outer provider supplied, if
        // any.
        val colors = LocalNpColors.current
        // Material colour roles are copied one to one from the same set, so Material components
        // agree with code that reads LocalNpColors. The bright, dim and surface container roles
        // have no entries of their own and all take colors.surface, so every tonal surface level
        // draws the plain surface colour. Material typography is built from the converted styles,
        // not from the raw base set.
        MaterialTheme(
            colorScheme = ColorScheme(
                primary = colors.primary,
                onPrimary = colors.onPrimary,
                primaryContainer = colors.primaryContainer,
                onPrimaryContainer = colors.onPrimaryContainer,
                inversePrimary = colors.inversePrimary,
                secondary = colors.secondary,
                onSecondary = colors.onSecondary,
                secondaryContainer = colors.secondaryContainer,
                onSecondaryContainer = colors.onSecondaryContainer,
                tertiary = colors.tertiary,
                onTertiary = colors.onTertiary,
                tertiaryContainer = colors.tertiaryContainer,
                onTertiaryContainer = colors.onTertiaryContainer,
                background = colors.background,
                onBackground = colors.onBackground,
                surface = colors.surface,
                onSurface = colors.onSurface,
                surfaceVariant = colors.surfaceVariant,
                onSurfaceVariant = colors.onSurfaceVariant,
                surfaceTint = colors.surfaceTint,
                inverseSurface = colors.inverseSurface,
                inverseOnSurface = colors.inverseOnSurface,
                error = colors.error,
                onError = colors.onError,
                errorContainer = colors.errorContainer,
                onErrorContainer = colors.onErrorContainer,
                outline = colors.outline,
                outlineVariant = colors.outlineVariant,
                scrim = colors.scrim,
                surfaceBright = colors.surface,
                surfaceContainer = colors.surface,
                surfaceContainerHigh = colors.surface,
                surfaceContainerHighest = colors.surface,
                surfaceContainerLow = colors.surface,
                surfaceContainerLowest = colors.surface,
                surfaceDim = colors.surface
            ),
            typography = LocalTypography.current.toMaterialTypography(),
            content = content,
        )
    }
}
