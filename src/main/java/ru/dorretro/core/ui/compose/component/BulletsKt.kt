/*
 * Draws bulleted text as rows, each a filled circle on a Canvas followed by Text. BulletText
 * renders one row, and BulletList and BulletListFromResources stack one BulletText per string or
 * resource id in a Column. Bullets builds the same rows inline but pads only the top of the dot.
 * Nothing is stored; every value comes from parameters.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Renders one bullet row: spacing is the gap between dot and text, and bulletAlignment sets where
 * the dot sits beside multi-line text.
 */
@Composable
fun BulletText(
    text: String,
    spacing: Dp,
    textColor: Color,
    textStyle: TextStyle,
    bulletAlignment: Alignment.Vertical,
    paddingStart: Dp,
    height: Dp,
    bulletColor: Color,
    modifier: Modifier = Modifier,
) {
    // The row is built on the passed modifier
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = bulletAlignment,
    ) {
        // padding(paddingStart) pads all four sides, so the box is height plus twice paddingStart:
        // height 6.dp and paddingStart 4.dp give 14.dp square. drawCircle with no radius fills the
        // inner 6.dp.
        Canvas(modifier = Modifier.padding(paddingStart).size(height)) {
            drawCircle(color = bulletColor)
        }
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

/**
 * bulletAlignment has no default but follows defaulted parameters, so a caller that skips modifier
 * or textColor must pass it by name.
 */
@Composable
fun BulletList(
    strings: List<String>,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    spacing: Dp,
    textStyle: TextStyle,
    paddingStart: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    textColor: Color = NpTheme.colors.bulletText,
    bulletAlignment: Alignment.Vertical,
    bulletColor: Color,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        for (string in strings) {
            // Rows get no modifier; the caller's modifier applies only to the Column.
            BulletText(
                string,
                spacing,
                textColor,
                textStyle,
                bulletAlignment,
                paddingStart,
                height,
                bulletColor,
            )
        }
    }
}

@Composable
fun BulletListFromResources(
    stringResources: List<Int>,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    spacing: Dp,
    textStyle: TextStyle,
    paddingStart: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    textColor: Color = NpTheme.colors.bulletText,
    // Only this variant lets bulletAlignment take a default.
    bulletAlignment: Alignment.Vertical = Alignment.CenterVertically,
    bulletColor: Color,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        for (resId in stringResources) {
            // Each id is resolved against the current resources during composition, in list order.
            val string = stringResource(resId)
            BulletText(
                string,
                spacing,
                textColor,
                textStyle,
                bulletAlignment,
                paddingStart,
                height,
                bulletColor,
            )
        }
    }
}

/**
 * A column of bulleted lines: each item is a dot of [bulletSize], shifted down by
 * [bulletTopPadding], then the text [horizontalSpacing] after it.
 */
@Composable
fun Bullets(
    items: List<String>,
    verticalArrangement: Arrangement.Vertical,
    horizontalSpacing: Dp,
    textStyle: TextStyle,
    bulletTopPadding: Dp,
    bulletSize: Dp,
    bulletAlignment: Alignment.Vertical,
    bulletColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = NpTheme.colors.bulletText,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are emitted by position without keys; an empty list gives an empty Column.
        for (item in items) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = bulletAlignment,
            ) {
                // Only the top is padded, which pushes the dot down: bulletTopPadding 6.dp and
                // bulletSize 4.dp give a 4 by 10 dp box with the dot at its bottom.
                Canvas(modifier = Modifier.padding(top = bulletTopPadding).size(bulletSize)) {
                    drawCircle(color = bulletColor)
                }
                // Text wraps within the width left after the dot and horizontalSpacing.
                Text(
                    text = item,
                    color = textColor,
                    style = textStyle,
                )
            }
        }
    }
}
