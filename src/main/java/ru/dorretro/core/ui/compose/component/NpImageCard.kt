package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.evlarex.dorretro.R

/**
 * Creates an image card with configurable content.
 *
 * @param model URL of the image
 * @param content The composable content of the card, it lays below the image
 * @param modifier [Modifier]s to be applied to the layout
 * @param rowContent Content of the row laid over the bottom start of the image
 * @param imageShape [RoundedCornerShape] of the image
 * @param cardShape [RoundedCornerShape] of the card
 * @param border [BorderStroke] of the card
 * @param onClick Will be called when the user clicks the card; when `null`, the card is not clickable
 * @param elevation [Dp] of the card elevation
 */
@Composable
fun NpImageCard(
    model: String?,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    rowContent: @Composable RowScope.() -> Unit = {},
    imageShape: RoundedCornerShape = NpImageCardDefaults.bottomEndShape,
    cardShape: RoundedCornerShape = NpImageCardDefaults.cardShape,
    border: BorderStroke = BorderStroke(1.dp, NpTheme.colors.cardBorder),
    onClick: (() -> Unit)? = null,
    elevation: Dp = 8.dp,
) {
    // With a null onClick the clickable is disabled, so the card shows no ripple and takes no
    // clicks.
    Column(
        modifier = modifier
            .surface(elevation = elevation, shape = cardShape, border = border)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    ) {
        // The image box takes all height left after content is measured, so the card needs a
        // bounded height or the image collapses.
        Box(modifier = Modifier.weight(1f)) {
            // A null model leaves the placeholder or an empty image; the image is decorative, so
            // it gets no content description.
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(imageShape),
                placeholder = previewPainterResource(R.drawable.img_card_placeholder),
                contentScale = ContentScale.Crop
            )

            // Declared after the image, so the row is drawn over it at the bottom start.
            Row(modifier = Modifier.align(Alignment.BottomStart), content = rowContent)
        }
        // Runs in the Column scope below the image box, so content can use ColumnScope modifiers.
        content(this)
    }
}
