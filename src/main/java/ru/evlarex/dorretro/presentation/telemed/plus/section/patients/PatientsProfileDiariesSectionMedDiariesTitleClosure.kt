/*
 * Draws the clickable header row of the medical diaries section and builds its icon. In order, the
 * row holds the icon (with an optional badge image laid over it), the title, and a trailing
 * element; compact switches that element between a plain chevron and a compact button wired to the
 * same onClick. The icon vector is built on the first call to medDiariesTitleIcon and kept in a
 * file-level variable, so later compositions reuse one ImageVector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.data.db.booking.createPathBuilder
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * The caller's modifier comes after the Sentry tag and before clickable and padding, so it affects
 * the whole row, clickable area included. hasBadge both shows the badge and drops the icon's
 * vertical padding.
 */
internal class PatientsProfileDiariesSectionMedDiariesTitleClosure(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val padding: PaddingValues,
    val compact: Boolean,
    val hasBadge: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // clickable comes before padding, so the tap target and ripple also cover the padded area,
        // not just the content inside it.
        Row(
            modifier = Modifier.sentryTag("MedDiariesTitle")
                .then(
                    this.modifier
                        .clickable(onClick = this.onClick)
                        .padding(padding),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Box stacks its children at the top-left corner, so the badge is drawn over the icon
            // rather than beside it.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // Without a badge, the 24 icon plus 4 above and 4 below makes the box 24 wide by
                // 32 high. With a badge the box is 29 by 24, because the badge measures 8 + 21
                // wide.
                val iconModifier = if (!hasBadge) {
                    Modifier.padding(vertical = 4.dp)
                } else {
                    Modifier
                }
                Icon(
                    imageVector = medDiariesTitleIcon(),
                    contentDescription = null,
                    modifier = Modifier.sentryTag("MedDiariesTitle").then(iconModifier),
                )
                if (hasBadge) {
                    // Measured as 8 of start padding plus 21 by 10. offset moves it up 2 only at
                    // draw time and leaves the measured size unchanged, so the badge can rise
                    // above the box top without growing the box.
                    Image(
                        painter = painterResource(R.drawable.img_badge_new),
                        contentDescription = null,
                        modifier = Modifier.sentryTag("MedDiariesTitle")
                            .padding(start = 8.dp)
                            .size(width = 21.dp, height = 10.dp)
                            .offset(y = (-2).dp),
                    )
                }
            }
            Spacer(
                modifier = Modifier.sentryTag("MedDiariesTitle")
                    .width(16.dp),
            )
            // The title gets weight 1 with fill, so it takes the remaining width and pushes the
            // trailing element to the end of the row. Text is capped at one line.
            Text(
                text = stringResource(R.string.plus_med_diaries_title),
                modifier = Modifier.sentryTag("MedDiariesTitle")
                    .weight(1.0f, true)
                    .padding(bottom = 2.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NpTheme.typography.title2,
            )
            // In compact mode the chevron is decoration only: it has no click handler, so taps
            // land on the row. Otherwise the button gets the same onClick as the row, so both
            // trigger one callback.
            if (compact) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier.sentryTag("MedDiariesTitle"),
                    tint = NpTheme.colors.iconSecondary,
                )
            } else {
                NpCompactButton(
                    onClick = onClick,
                    modifier = Modifier.sentryTag("MedDiariesTitle"),
                    colors = NpButtonDefaults.linkButtonColors(),
                    content = ComposableSingletons.smallButtonLambda,
                )
            }
        }
    }
}

/**
 * The 24/Outlined/Diary icon (24 by 24 viewport, matching the 24-unit path coordinates below),
 * built once and cached.
 */
private var medDiariesDiaryIcon: ImageVector? = null

/**
 * Returns the cached vector when there is one; otherwise it builds the vector, stores it in
 * medDiariesDiaryIcon and returns it. The cache is never cleared, so every later caller gets that
 * same instance.
 */
private fun medDiariesTitleIcon(): ImageVector {
    medDiariesDiaryIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "24/Outlined/Diary",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )
    // This is the only fill colour in the vector. The Icon call passes no tint, so Material3 tints
    // with the local content colour, and that colour replaces this fill when the icon is drawn.
    val color = SolidColor(Color(0xFF121A48))
    // Each ...Relative command below is measured from the end point of the command before it. Each
    // moveTo or moveToRelative starts a new subpath.
    val path = createPathBuilder(10.29f, 6.488f)
    path.curveToRelative(-0.39f, -0.397f, -0.945f, -0.461f, -1.98f, -0.461f)
    path.lineTo(4.436f, 6.027f)
    path.arcToRelative(0.3f, 0.3f, 0.0f, false, false, -0.3f, 0.3f)
    path.lineTo(4.136f, 17.48f)
    path.arcToRelative(0.3f, 0.3f, 0.0f, false, false, 0.3f, 0.3f)
    path.horizontalLineToRelative(4.797f)
    path.curveToRelative(0.632f, 0.0f, 1.295f, 0.178f, 1.879f, 0.468f)
    path.lineTo(11.112f, 8.053f)
    path.curveToRelative(0.0f, -0.364f, -0.068f, -0.587f, -0.172f, -0.778f)
    path.curveToRelative(-0.118f, -0.217f, -0.308f, -0.442f, -0.65f, -0.787f)
    path.moveToRelative(1.722f, -0.794f)
    path.arcToRelative(10.0f, 10.0f, 0.0f, false, false, -0.44f, -0.47f)
    path.curveToRelative(-0.984f, -0.997f, -2.313f, -0.997f, -3.235f, -0.997f)
    path.lineTo(4.436f, 4.227f)
    path.arcToRelative(2.1f, 2.1f, 0.0f, false, false, -2.1f, 2.1f)
    path.lineTo(2.336f, 17.48f)
    path.curveToRelative(0.0f, 1.16f, 0.94f, 2.1f, 2.1f, 2.1f)
    path.horizontalLineToRelative(4.797f)
    path.curveToRelative(0.341f, 0.0f, 0.772f, 0.111f, 1.168f, 0.327f)
    path.curveToRelative(0.4f, 0.218f, 0.68f, 0.493f, 0.81f, 0.748f)
    path.arcToRelative(0.9f, 0.9f, 0.0f, false, false, 1.599f, 0.007f)
    path.curveToRelative(0.12f, -0.232f, 0.404f, -0.512f, 0.818f, -0.741f)
    path.curveToRelative(0.409f, -0.227f, 0.833f, -0.34f, 1.14f, -0.34f)
    path.horizontalLineToRelative(4.796f)
    path.arcToRelative(2.1f, 2.1f, 0.0f, false, false, 2.1f, -2.1f)
    path.lineTo(21.664f, 6.326f)
    path.arcToRelative(2.1f, 2.1f, 0.0f, false, false, -2.1f, -2.1f)
    path.horizontalLineToRelative(-3.898f)
    path.curveToRelative(-0.926f, 0.0f, -2.23f, 0.0f, -3.214f, 0.996f)
    path.quadToRelative(-0.227f, 0.227f, -0.44f, 0.471f)
    path.moveToRelative(0.9f, 12.57f)
    path.curveToRelative(0.573f, -0.29f, 1.232f, -0.483f, 1.855f, -0.483f)
    path.horizontalLineToRelative(4.797f)
    path.arcToRelative(0.3f, 0.3f, 0.0f, false, false, 0.3f, -0.3f)
    path.lineTo(19.864f, 6.327f)
    path.arcToRelative(0.3f, 0.3f, 0.0f, false, false, -0.3f, -0.3f)
    path.lineTo(15.69f, 6.027f)
    path.curveToRelative(-1.03f, 0.0f, -1.564f, 0.063f, -1.957f, 0.46f)
    path.curveToRelative(-0.34f, 0.346f, -0.531f, 0.57f, -0.65f, 0.788f)
    path.curveToRelative(-0.103f, 0.19f, -0.171f, 0.414f, -0.171f, 0.778f)
    path.close()
    // Traced: left to (6.573, 9.332), a curve to (5.599, 10.232), its mirrored half to (6.573,
    // 11.132), right to (8.52, 11.132), then two curves back to (8.52, 9.332). The result is a
    // capsule 1.8 high and about 3.9 wide.
    path.moveTo(8.522f, 9.332f)
    path.lineTo(6.573f, 9.332f)
    path.curveToRelative(-0.538f, 0.0f, -0.974f, 0.403f, -0.974f, 0.9f)
    // reflectiveCurveTo mirrors the previous second control point, so the two halves of each
    // rounded end are symmetric.
    path.reflectiveCurveToRelative(0.436f, 0.9f, 0.974f, 0.9f)
    path.lineTo(8.52f, 11.132f)
    path.curveToRelative(0.538f, 0.0f, 0.974f, -0.403f, 0.974f, -0.9f)
    path.reflectiveCurveToRelative(-0.436f, -0.9f, -0.974f, -0.9f)
    // Measured from the previous end point (8.52, 9.332), this starts the right-hand capsule at
    // (15.472, 9.332), drawn with the same commands in mirror image.
    path.moveToRelative(6.952f, 0.0f)
    path.horizontalLineToRelative(1.947f)
    path.curveToRelative(0.538f, 0.0f, 0.974f, 0.403f, 0.974f, 0.9f)
    path.reflectiveCurveToRelative(-0.436f, 0.9f, -0.974f, 0.9f)
    path.horizontalLineToRelative(-1.947f)
    path.curveToRelative(-0.538f, 0.0f, -0.974f, -0.403f, -0.974f, -0.9f)
    path.reflectiveCurveToRelative(0.436f, -0.9f, 0.974f, -0.9f)
    path.moveTo(8.52f, 12.866f)
    path.lineTo(6.574f, 12.866f)
    path.curveToRelative(-0.538f, 0.0f, -0.974f, 0.403f, -0.974f, 0.9f)
    path.reflectiveCurveToRelative(0.436f, 0.9f, 0.974f, 0.9f)
    path.lineTo(8.52f, 14.666f)
    path.curveToRelative(0.538f, 0.0f, 0.974f, -0.403f, 0.974f, -0.9f)
    path.reflectiveCurveToRelative(-0.436f, -0.9f, -0.974f, -0.9f)
    path.moveToRelative(6.953f, 0.0f)
    path.horizontalLineToRelative(1.947f)
    path.curveToRelative(0.538f, 0.0f, 0.974f, 0.403f, 0.974f, 0.9f)
    path.reflectiveCurveToRelative(-0.436f, 0.9f, -0.974f, 0.9f)
    path.horizontalLineToRelative(-1.947f)
    path.curveToRelative(-0.538f, 0.0f, -0.974f, -0.403f, -0.974f, -0.9f)
    path.reflectiveCurveToRelative(0.436f, -0.9f, 0.974f, -0.9f)
    // EvenOdd fill leaves empty any area covered an even number of times, so outlines lying inside
    // other outlines show as holes. Subpaths without close are filled as if closed.
    builder.addPath(
        pathData = path.nodes,
        pathFillType = PathFillType.EvenOdd,
        fill = color,
        strokeLineMiter = 4.0f,
    )
    val diaryIcon = builder.build()
    medDiariesDiaryIcon = diaryIcon
    return diaryIcon
}
