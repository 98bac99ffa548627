/*
 * Renders the rating and review-count row for search details. TestimonialSummary turns its
 * nullable inputs into zeros and passes them to two children. TestimonialRating shows a star plus
 * either the numeric rating or a placeholder text. ReviewCounts shows localized plural counts only
 * for positive values. A zero therefore means absent in both children.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun TestimonialRating(
    rating: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A zero rating means the item has not been rated yet
        val noRating = rating == 0f
        // A zero rating switches both the star tint and the text color to the disabled colors.
        val iconColor = if (!noRating) {
            NpTheme.colors.iconRating
        } else {
            NpTheme.colors.iconDisabled
        }
        val iconRes = R.drawable.ic_star_full
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(iconRes),
            tint = iconColor,
            contentDescription = null,
        )
        // Float.toString keeps one decimal for whole values, so 4f shows as "4.0" and 4.5f as
        // "4.5"; a negative rating is not zero and is shown as is.
        val text = if (!noRating) {
            rating.toString()
        } else {
            stringResource(R.string.npdropdown_no_rating)
        }

        val textColor = if (!noRating) {
            NpTheme.colors.textPrimary
        } else {
            NpTheme.colors.textDisabled
        }

        Text(
            text = text,
            color = textColor,
            style = NpTheme.typography.body,
        )
    }
}


@Composable
fun TestimonialSummary(
    rating: Float?,
    reviewCount: Int?,
    goodReviewCount: Int?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null rating becomes 0f, so it renders the no-rating state instead of being hidden;
        // null counts become 0, which makes ReviewCounts emit nothing.
        TestimonialRating(rating = rating ?: 0f)
        ReviewCounts(reviewCount = reviewCount ?: 0, goodReviewCount = goodReviewCount ?: 0)
    }

}

@Composable
fun ReviewCounts(
    reviewCount: Int,
    goodReviewCount: Int,
    modifier: Modifier = Modifier,
) {
    // With both counts zero or negative nothing is emitted, so the summary row holds only the
    // rating.
    if (reviewCount > 0 || goodReviewCount > 0) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is passed twice, once as the quantity that picks the plural form and once
            // as the format argument inserted into the text.
            val reviewsCount = if (reviewCount > 0)
                pluralStringResource(
                    R.plurals.msc_review_count,
                    reviewCount,
                    reviewCount,
                ) else null
            val goodReviewsCount =
                if (goodReviewCount > 0) pluralStringResource(
                    R.plurals.msc_good_review_count,
                    goodReviewCount,
                    goodReviewCount,
                ) else null

            val all = stringResource(R.string.all)
            // Only non-null parts are joined, so the separator appears only when both are present.
            // For example, counts 3 and 0 give just the review plural, while 3 and 2 give both
            // plurals joined by the all string surrounded by spaces.
            val countsLine = listOfNotNull(reviewsCount, goodReviewsCount).joinToString(" $all ")
            Text(
                text = countsLine,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.caption,
                textDecoration = TextDecoration.None,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The small star follows the single-line, ellipsized text in the same row and is
            // tinted to match it.
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.star_critical),
                tint = NpTheme.colors.textSecondary,
                contentDescription = null,
            )
        }
    }
}
