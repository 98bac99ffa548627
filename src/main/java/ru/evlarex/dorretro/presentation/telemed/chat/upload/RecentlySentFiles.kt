/*
 * Shows a label above at most two attachment tiles side by side and reports a tapped tile through
 * the caller's callback. RecentlySentFiles measures the available width and lays out the row.
 * RecentlySentFilePreview draws one tile: a cropped remote preview with a file-type badge, clipped
 * and bordered by the shared PreviewShape.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FileTypeBadge

@Composable
fun RecentlySentFiles(
    files: List<ConversationAttachmentUiModel>,
    onFileClick: (ConversationAttachmentUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.chat_upload_label_recently_sent),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
            modifier = Modifier.padding(bottom = 8.dp),
        )

        // BoxWithConstraints supplies maxWidth, so the tiles scale with the parent. At 360dp wide,
        // each tile is (360 − 16) / 2 = 172dp wide, and the 1.086 aspect ratio makes it about
        // 158dp tall.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            val availableWidth = this.maxWidth
            val itemSpacing = 16.dp
            val itemWidth = (availableWidth - itemSpacing) / 2

            // With an empty list, only the label is drawn. With one file, the single tile keeps
            // its half width and does not stretch across the row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                // Only the first two files are shown
                files.take(2).forEach { item ->
                    RecentlySentFilePreview(
                        model = item,
                        onFileClick = onFileClick,
                        modifier = Modifier
                            .width(itemWidth)
                            .aspectRatio(1.086f),
                    )
                }
            }
        }
    }
}

@Composable
private fun RecentlySentFilePreview(
    model: ConversationAttachmentUiModel,
    onFileClick: (ConversationAttachmentUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before border and both use PreviewShape, so the image and the outline share the
    // same 8dp rounded corners. The whole tile is clickable and passes back its own model.
    Box(
        modifier = modifier
            .clip(PreviewShape)
            .border(
                width = 1.5.dp,
                color = NpTheme.colors.outlineColor,
                shape = PreviewShape,
            )
            .clickable { onFileClick(model) },
    ) {
        // Crop with TopCenter fills the tile and keeps the top of the preview visible. The
        // placeholder shown while loading depends on the extension: IMAGE gets ic_preview, and
        // every other type gets ic_empty_circle.
        AsyncImage(
            model = model.previewUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
            placeholder = when (FileType.fromExtension(model.ext)) {
                FileType.IMAGE -> painterResource(id = R.drawable.ic_preview)
                else -> painterResource(id = R.drawable.ic_empty_circle)
            },
        )

        FileTypeBadge(
            extension = model.ext,
            modifier = Modifier
                .padding(start = 6.dp, bottom = 8.dp)
                .align(Alignment.BottomStart),
        )
    }
}
private val PreviewShape = RoundedCornerShape(8.dp)
