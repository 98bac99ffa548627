/*
 * Renders a list of documents as a grid of rounded cards. DocumentGrid lays out the entries in
 * adaptive columns and picks a directory or a file card for each one, passing the matching click
 * and menu callbacks down. DirectoryItem and FileItem turn their model into a title, an optional
 * subtitle and an icon, then hand off to DocumentCard to draw it. Whether file cards respond
 * depends on the model's moving-mode flag, while directory cards always keep the default enabled
 * state.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.model.DocumentModel
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Shared by the card's clip and background and by the preview box's clip and border, so all of
 * their corners use the same 8dp radius.
 */
val cardShape = RoundedCornerShape(8.dp)

/**
 * Draws a bordered preview box holding icon, the title with an optional subtitle below it, and a
 * menu button only when onMoreClick is non-null. When enabled is false, the whole card is drawn at
 * half opacity and neither the card nor the menu button reacts to clicks.
 */
@Composable
fun DocumentCard(
    title: String,
    icon: @Composable BoxScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    onMoreClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    enabled: Boolean = true,
) {
    // Clipping first keeps the background and the click ripple inside the rounded corners. Padding
    // comes last, so the padded area is also part of the touch area.
    Column(
        modifier = modifier
            .clip(cardShape)
            .background(color = NpTheme.colors.cardBackground, shape = cardShape)
            .alpha(if (enabled) 1f else .5f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The 41:29 ratio sets the preview height from the card width, e.g. a width of 164dp gives
        // 164 × 29 / 41 = 116dp.
        Box(
            modifier = Modifier
                .clip(cardShape)
                .border(border = BorderStroke(width = 1.5.dp, color = NpTheme.colors.cardBorder), shape = cardShape)
                .aspectRatio(ratio = 41f / 29f),
            contentAlignment = Alignment.Center,
            content = icon,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text all the width the menu button leaves, so long text
            // ellipsizes instead of pushing the button off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(
                    text = title,
                    style = NpTheme.typography.title,
                    color = NpTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // A blank subtitle is skipped entirely, so it adds neither a line nor the 6dp gap.
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        style = NpTheme.typography.caption,
                        color = NpTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            if (onMoreClick != null) {
                // The 28dp circle is the touch target, and the 4dp inner padding leaves 20dp for
                // the drawn glyph.
                Icon(
                    painter = painterResource(R.drawable.ic_np_menu),
                    tint = NpTheme.colors.iconSecondary,
                    modifier = Modifier
                        .testTag("BtnActionMenu")
                        .size(size = 28.dp)
                        .clip(CircleShape)
                        .clickable(
                            role = Role.Button,
                            enabled = enabled,
                            onClick = onMoreClick,
                        )
                        .padding(all = 4.dp),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Shows a fixed document icon and no subtitle, and a null name gives an empty title. Both
 * callbacks receive the whole DirectoryModel, and the menu button is always shown because
 * onMoreClick is always supplied.
 */
@Composable
fun DirectoryItem(
    directory: DocumentModel.DirectoryModel,
    onClick: (DocumentModel.DirectoryModel) -> Unit,
    onMoreClick: (DocumentModel.DirectoryModel) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    DocumentCard(
        title = directory.directory.name.orEmpty(),
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_np_document),
                tint = NpTheme.colors.textPrimary,
                contentDescription = null,
            )
        },
        onClick = { onClick(directory) },
        modifier = modifier,
        enabled = enabled,
        onMoreClick = { onMoreClick(directory) },
    )
}

/**
 * Shows the file name, or an empty title if it is null, with the creation date as subtitle. The
 * callbacks receive the inner Document.File, not the wrapping model.
 */
@Composable
fun FileItem(
    model: DocumentModel.FileModel,
    onClick: (Document.File) -> Unit,
    onMoreClick: (Document.File) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val file = model.file
    // Creation date without dots, empty when it can't be formatted
    val subtitle = remember(file.createdAt) {
        // The value is recomputed only when createdAt changes, because remember is keyed on it.
        file.createdAt.dateTime.toLocalDate()
            ?.format(DateTimeFormatUtils.dateFormatter)
            ?.replace(".", "")
            .orEmpty()
    }
    DocumentCard(
        title = file.name.orEmpty(),
        icon = DocumentListFileClosure(file, model),
        onClick = { onClick(file) },
        modifier = modifier,
        subtitle = subtitle,
        onMoreClick = { onMoreClick(file) },
        enabled = !enabled,
    )
}

@Composable
fun DocumentGrid(
    model: DocumentsUiModel,
    onFileClick: (Document.File) -> Unit,
    onFileMoreClick: (Document.File) -> Unit,
    onDirClick: (DocumentModel.DirectoryModel) -> Unit,
    onDirMoreClick: (DocumentModel.DirectoryModel) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = DocumentListDefaults.contentPadding,
) {
    // Makes as many columns as fit at 152dp or wider and shares out the leftover width, e.g. 320dp
    // of usable width gives 2 columns of 160dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(
            minSize = 152.dp,
        ),
        modifier = modifier
            .testTag("LazyVerticalGrid"),
        contentPadding = contentPadding,
    ) {
        // Each item is keyed by its name, and lazy grids reject duplicate keys, so names must be
        // unique within model.documents.
        items(model.documents, key = DocumentModel::name) { document ->
            when (document) {
                is DocumentModel.DirectoryModel -> DirectoryItem(
                    directory = document,
                    onClick = onDirClick,
                    onMoreClick = onDirMoreClick,
                )
                // Files can be opened except while a document is being moved
                is DocumentModel.FileModel -> FileItem(
                    model = document,
                    onClick = onFileClick,
                    onMoreClick = onFileMoreClick,
                    enabled = model.movingModeEnabled,
                )
            }
        }
    }
}
