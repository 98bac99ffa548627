package ru.dorretro.core.compose

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Progress is a lambda so the value is read during drawing rather than at composition.
 */
@Composable
fun NpLinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    strokeWidth: Float = NpProgressIndicatorDefaults.defaultStrokeWidth,
    trackColor: Color = NpTheme.colors.progressTrack,
    steps: Int = 1,
    gapSize: Float = NpProgressIndicatorDefaults.defaultGapSize
) = ProgressIndicatorKt.a(progress, modifier, color, strokeWidth, trackColor, steps, gapSize)

/**
 * Track defaults to Color.l rather than a theme colour, unlike the other indicators.
 */
@Composable
fun NpCircularProgressIndicator(
    strokeWidth: Float = NpProgressIndicatorDefaults.defaultStrokeWidth,
    steps: Int = 1,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = Color.l,
    modifier: Modifier = Modifier
) = ProgressIndicatorKt.b(strokeWidth, steps, color, trackColor, modifier)

/**
 * Modifier has no default here, so callers must always supply one.
 */
@Composable
fun NpProgressIndicatorWithStroke(
    progress: () -> Float,
    modifier: Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = NpTheme.colors.progressTrack,
    steps: Int = ProgressIndicatorDefaults.b,
    gapSize: Float = NpProgressIndicatorDefaults.defaultGapSize,
    style: PlusLambdas = NpProgressIndicatorDefaults.defaultStyle
) = ProgressIndicatorKt.c(progress, modifier, color, trackColor, steps, gapSize, style)

/**
 * Argument order to d differs from the parameter order: gapSize goes first and modifier last.
 */
@Composable
fun NpIndeterminateProgressIndicator(
    modifier: Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = NpTheme.colors.progressTrack,
    steps: Int = ProgressIndicatorDefaults.b,
    gapSize: Float = NpProgressIndicatorDefaults.defaultGapSize
) = ProgressIndicatorKt.d(gapSize, steps, color, trackColor, modifier)
