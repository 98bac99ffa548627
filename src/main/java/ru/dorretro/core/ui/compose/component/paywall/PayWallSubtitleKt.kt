/*
 * Draws the paywall subtitle area for the selected tariff's target group. tariffSubtitle chooses
 * between the group's comment list, the group subtitle as centred text, or nothing. commentList
 * renders each comment through commentRow with one tint taken from the group colour.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers
import ru.dorretro.core.ui.model.TariffsTargetGroupCommentUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

/**
 * Centres the text only within its own bounds, so callers pass fillMaxWidth to centre it across
 * the whole row.
 */
@Composable
internal fun subtitleText(modifier: Modifier = Modifier, text: String) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = TextAlign.Center,
        color = NpTheme.colors.textEE,
        style = NpTheme.typography.text,
    )
}

/**
 * Tints only the icon; the text keeps the theme's text colour.
 */
@Composable
internal fun commentRow(model: TariffsTargetGroupCommentUiModel, color: Color, modifier: Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // A null or blank URL drops the icon, so no 24dp slot or 8dp gap comes before the text.
        if (!model.iconUrl.isNullOrBlank()) {
            AsyncImage(
                modifier = Modifier.size(24.dp),
                model = model.iconUrl,
                placeholder = previewPainterResource(R.drawable.icon_comment_empty),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color),
            )
        }
        // Overrides the row's Top alignment, so the text is centred against the icon.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = buildAnnotatedString {
                // The marker and the SemiBold style go to appendStyledBetweenMarkers, which builds
                // the styled string.
                appendStyledBetweenMarkers(
                    text = model.text,
                    marker = "**",
                    spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
                )
            },
            color = NpTheme.colors.textEE,
            style = NpTheme.typography.text,
        )
    }
}

@Composable
internal fun commentList(
    list: List<TariffsTargetGroupCommentUiModel>,
    color: TariffsTargetGroupColor,
    modifier: Modifier = Modifier,
) {
    // Resolved once here and shared by every row.
    val groupColor = color.groupColor()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each row gets a fresh Modifier, so the list's modifier applies to the column only.
        list.forEach { item ->
            commentRow(item, groupColor, modifier = Modifier)
        }
    }
}

@Composable
fun tariffSubtitle(data: TariffsUiModel, index: Int?, modifier: Modifier = Modifier) {
    // animateContentSize makes the box animate its height when the content switches between
    // comments, subtitle and nothing.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.animateContentSize(),
    ) {
        val selectedTariff = data.findTariff(index)

        // A null tariff and a null switchSubtitle both give an empty string, which counts as blank
        // below.
        var text: String = selectedTariff?.switchSubtitle.orEmpty()
        val comments = data.targetGroup.comments
        val targetGroupTitle = data.targetGroup.subtitle
        val color = data.targetGroup.color

        // Comments take priority: when the list is non-empty, the subtitle is not shown, whatever
        // the tariff text is.
        if (comments.isNotEmpty()) {
            commentList(
                list = comments,
                color = color,
            )
        } else if (text.isBlank() && targetGroupTitle.isNotBlank()) {
            // The target group title is shown only when the selected tariff has no text of its own
            subtitleText(
                modifier = Modifier
                    .testTag(PayWallSubtitleTestTags.TAG_TEXT_PAY_WALL_SUBTITLE)
                    .fillMaxWidth(),
                text = targetGroupTitle,
            )
        }
    }
}
