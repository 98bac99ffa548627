/*
 * Wraps the Material3 linear and circular progress indicators so they default to NpTheme colours
 * and to the sizes in NpProgressIndicatorDefaults. Determinate variants take progress as a lambda,
 * while indeterminate ones take none and let the library animate. NpProgressIndicator is the
 * thinnest layer: it calls NpCircularProgressIndicator, which calls CircularProgressIndicator
 * without progress, so that spinner is always indeterminate. Every linear variant defaults gapSize
 * to -3dp.
 */
package ru.dorretro.core.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Determinate bar whose progress is handed on as a lambda for the library to call, not read here.
 * No drawStopIndicator is passed, so the library's own stop indicator is kept.
 */
@Composable
fun NpLinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = NpTheme.colors.progressTrack,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = NpProgressIndicatorDefaults.defaultGapSize
) = LinearProgressIndicator(
    progress = progress,
    modifier = modifier,
    color = color,
    trackColor = trackColor,
    strokeCap = strokeCap,
    gapSize = gapSize,
)

/**
 * Track defaults to Color.Transparent rather than a theme colour, unlike the other indicators.
 */
@Composable
fun NpCircularProgressIndicator(
    strokeWidth: Dp = NpProgressIndicatorDefaults.defaultStrokeWidth,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = Color.Transparent,
    modifier: Modifier = Modifier
) = CircularProgressIndicator(
    modifier = modifier,
    color = color,
    strokeWidth = strokeWidth,
    trackColor = trackColor,
    strokeCap = strokeCap,
)

/**
 * The design system's spinner: an indeterminate circular indicator in the theme's progress colour.
 */
@Composable
fun NpProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    strokeWidth: Dp = NpProgressIndicatorDefaults.defaultStrokeWidth,
) = NpCircularProgressIndicator(
    strokeWidth = strokeWidth,
    color = color,
    modifier = modifier,
)

/**
 * Same bar as NpLinearProgressIndicator, except that style replaces the stop indicator. The
 * default empty lambda draws none, while a caller may draw its own. Modifier has no default and
 * must always be given.
 */
@Composable
fun NpProgressIndicatorWithStroke(
    progress: () -> Float,
    modifier: Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = NpTheme.colors.progressTrack,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = NpProgressIndicatorDefaults.defaultGapSize,
    style: DrawScope.() -> Unit = NpProgressIndicatorDefaults.defaultStyle
) = LinearProgressIndicator(
    progress = progress,
    modifier = modifier,
    color = color,
    trackColor = trackColor,
    strokeCap = strokeCap,
    gapSize = gapSize,
    drawStopIndicator = style,
)

/**
 * Indeterminate linear indicator.
 */
@Composable
fun NpIndeterminateProgressIndicator(
    modifier: Modifier,
    color: Color = NpTheme.colors.progressIndicator,
    trackColor: Color = NpTheme.colors.progressTrack,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = NpProgressIndicatorDefaults.defaultGapSize
) = LinearProgressIndicator(
    modifier = modifier,
    color = color,
    trackColor = trackColor,
    strokeCap = strokeCap,
    gapSize = gapSize,
)
