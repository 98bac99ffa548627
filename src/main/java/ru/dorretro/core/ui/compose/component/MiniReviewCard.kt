/*
 * Turns a review UI model into a rounded card that shows the star rating, the review text, the
 * author and, when given, the city. MiniReviewCard only maps the model's fields onto
 * MiniReviewCardContent. That composable owns the expand state and toggles the text between
 * COLLAPSED_LINES lines and its full length.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.searchdetails.TestimonialRating
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel

/**
 * A short review card of a paywall or in-app: the rating, the text, the author and the city.
 */
@Composable
fun MiniReviewCard(
    item: MiniReviewsItemUiModel,
    modifier: Modifier = Modifier,
    contentPadding: Dp = 16.dp,
) {
    // The Dp is reduced to its whole number: 12.5.dp becomes 12 and is turned back into dp in the
    // content's padding.
    MiniReviewCardContent(
        expandableText = item.text,
        name = item.name,
        city = item.city,
        rating = item.rating,
        modifier = modifier,
        contentPadding = contentPadding.value.toInt(),
    )
}

/**
 * The review card's content; the text shows [COLLAPSED_LINES] lines and a tap expands or collapses
 * it. [contentPadding] is in dp.
 */
@Composable
fun MiniReviewCardContent(
    expandableText: String,
    name: String,
    city: String,
    rating: Int,
    modifier: Modifier = Modifier,
    contentPadding: Int = 16,
) {
    // rememberSaveable keeps the expanded flag across configuration changes and restored state,
    // separately for each card in composition.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(NpTheme.colors.backgroundSecondary)
            .padding(contentPadding.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The rating is passed as Float, so only whole-star values reach it from here.
        TestimonialRating(rating = rating.toFloat())
        // Only the text area toggles. Tapping the name or rating does nothing. Collapsed text
        // longer than four lines ends in an ellipsis.
        Text(
            text = expandableText,
            modifier = Modifier.clickable { expanded = !expanded },
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = name,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.subtitle,
        )
        // The name is always shown, but a blank city is left out.
        if (city.isNotBlank()) {
            Text(
                text = city,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
            )
        }
    }
}

/**
 * The number of lines the review text shows before it is tapped.
 */
private const val COLLAPSED_LINES = 4
