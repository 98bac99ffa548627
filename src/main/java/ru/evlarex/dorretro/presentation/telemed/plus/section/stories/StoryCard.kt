/*
 * Draws one fixed-size clickable story tile: an 80dp preview image with a translucent tint, an
 * optional watched badge over its lower-left corner, and a title of up to three lines below.
 * Colors and text styles come from NpTheme. In inspection mode, a blank box of the same size
 * replaces the image, so no image request is made.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun StoryCard(
    story: StoryUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card's size is fixed at 144 by 147dp, so a long title cannot grow it.
    Column(
        modifier = modifier
            .size(
                width = 144.dp,
                height = 147.dp,
            )
            .surfaceWithColors(
                shape = RoundedCornerShape(24.dp),
                elevation = 8.dp,
                border = BorderStroke(1.dp, NpTheme.colors.border),
            )
            .clickable(onClick = onClick),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // LocalInspectionMode is true in IDE previews; the 80dp Spacer keeps the layout the
            // same without an image request.
            if (LocalInspectionMode.current) {
                Spacer(
                    modifier = Modifier
                        .size(80.dp),
                )
            } else {
                // This is the tint color: the theme border color at alpha 0.7, so about 30% of the
                // image still shows through.
                val drawable = NpTheme.colors.border.copy(alpha = 0.7f)
                AsyncImage(
                    model = story.previewUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(80.dp)
                        .drawWithContent {
                            // The image must be drawn first so SrcAtop has pixels to paint over;
                            // the rect only tints opaque image pixels and leaves transparent areas
                            // untouched.
                            drawContent()
                            drawRect(drawable, blendMode = BlendMode.SrcAtop)
                        },
                )
            }
            // The badge shares the Box with the image, so BottomStart pins it to the image's
            // lower-left corner. The first 6dp padding is a margin, and the last 4dp sits inside
            // the rounded background.
            if (story.isWatched) {
                Text(
                    text = stringResource(R.string.telemed_plus_stories_watched),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.caption,
                    modifier = Modifier
                        .padding(6.dp)
                        .align(Alignment.BottomStart)
                        .background(
                            color = NpTheme.colors.background,
                            shape = RoundedCornerShape(8.dp),
                        ).padding(4.dp),
                )
            }
        }

        // The title spans the card width less 12dp per side and stops at three lines with an
        // ellipsis.
        Text(
            text = "\u0427\u0435\u043c \u043f\u043e\u043c\u043e\u0436\u0435\u0442 \u0432\u0440\u0430\u0447 \u043e\u043d\u043b\u0430\u0439\u043d?",
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    start = 12.dp,
                    top = 6.dp,
                    end = 12.dp,
                ),
        )
    }
}
