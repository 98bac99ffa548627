/*
 * Shows a doctor's comment as a bordered card: a photo, name and position header, then an optional
 * clinic name and an optional HTML comment rendered in a WebView. Its layout matches the clinic
 * card, including the blank-value checks and the rule that the divider appears only when both the
 * clinic name and the comment text exist. The two cards differ only in their image placeholders:
 * the error painter comes from ImageLoadingUtils and the loading placeholder is a doctor-specific
 * drawable.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.utils.ImageLoadingUtils

/**
 * The modifier is applied outside the bordered surface, so it sizes and places the whole card.
 */
@Composable
fun ResponseDetailsCommentDoctor(comment: CommentUiModel, modifier: Modifier) {
    Column(
        modifier = modifier
            .surfaceWithColors(
                12.dp,
                RoundedCornerShape(18.dp),
                Color.Transparent,
                Color.Transparent,
                BorderStroke(1.dp, NpTheme.colors.border),
            ),
    ) {
        // The header row has 16dp top and side padding and no bottom padding; the trailing Spacer
        // supplies the card's bottom space.
        Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The 48dp square photo is clipped to 12dp corners and cropped to fill. A failed load
            // shows the resource returned for a null argument.
            AsyncImage(
                model = comment.responder?.picture,
                error = painterResource(id = ImageLoadingUtils.getPlaceholderResId(null)),
                placeholder = previewPainter(R.drawable.avatar_doctor_placeholer),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .size(48.dp),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // A missing responder, a missing name or a whitespace-only name all collapse to an
                // empty string, and the name Text is then skipped.
                comment.responder?.userName.orEmpty().takeIf { it.isNotBlank() }?.let {
                    Text(
                        it,
                        style = NpTheme.typography.body,
                        color = NpTheme.colors.textPrimary,
                    )
                }
                // The position is limited to two lines, with the rest ellipsized.
                comment.responder?.position.orEmpty().takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }

        val clinicName = comment.responder?.clinicName.orEmpty()
        val comments = comment.text.orEmpty()
        // Both sections must be non-blank for the separator to appear; a card with only one of
        // them shows no line.
        if (clinicName.isNotBlank() && comments.isNotBlank()) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = NpTheme.colors.border,
            )
        }

        if (clinicName.isNotBlank()) {
            Text(
                clinicName,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
            )
        }

        if (comments.isNotBlank()) {
            // The theme color is captured here, in composition, so that the non-composable update
            // lambda can use it.
            val textColor = NpTheme.colors.textSecondary

            // Update makes the WebView transparent so the card's surface shows through, then
            // reloads the full HTML. The 0xFFFFFF mask removes alpha: 0xFF445566 gives "#445566".
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        val interceptingWebViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?,
                            ): Boolean {
                                // With false, the WebView keeps navigation to a tapped URL inside
                                // itself.
                                return false
                            }
                        }
                        webViewClient = interceptingWebViewClient
                    }
                },
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                update = {
                    it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    // the comment is HTML; it is shown in the theme's text color
                    val css = "body { color: #%06X; }".format(0xFFFFFF and textColor.toArgb())
                    it.loadDataWithBaseURL(
                        null,
                        "<style>$css</style>$comments",
                        "text/html",
                        "UTF-8",
                        null,
                    )
                },
            )
        }

        // The 16dp spacer closes the card, since none of its children pad the bottom.
        Spacer(
            modifier = Modifier
                .height(16.dp),
        )
    }
}
