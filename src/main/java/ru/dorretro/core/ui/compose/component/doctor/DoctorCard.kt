/*
 * Renders a doctor summary card with an avatar on the left and, beside it, a column holding the
 * name, a rating summary and an experience line. DoctorCard picks a placeholder drawable from the
 * gender and passes the photo, favorite and online values and their callbacks down to
 * SearchDetailsAvatar and TestimonialSummary. It then hands the experience line to Experience. All
 * state comes in through parameters.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Gender
import ru.dorretro.core.compose.icons.filled.dot4_16Icon
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAvatar
import ru.dorretro.core.ui.compose.component.searchdetails.TestimonialSummary

@Composable
fun DoctorCard(
    photoUrl: String?,
    gender: Gender?,
    isFavorite: () -> Boolean,
    isOnline: Boolean,
    onFavoriteClick: () -> Unit,
    name: String,
    rating: Float?,
    reviewCount: Int?,
    recommendCount: Int?,
    onResponsesClick: () -> Unit,
    experienceLabel: String?,
    experience: Int,
    modifier: Modifier = Modifier,
) {
    // A null gender, or any value other than MALE or FEMALE, falls back to the generic user
    // drawable. The chosen resource id is only a placeholder that goes to the avatar along with
    // photoUrl.
    val defaultBitmap = when (gender) {
        Gender.MALE -> {
            R.drawable.male
        }

        Gender.FEMALE -> {
            R.drawable.female
        }

        else -> {
            R.drawable.user_agent
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // isFavorite is forwarded as a lambda and is never invoked here. isOnline is what drives
        // showArPlaceholder.
        SearchDetailsAvatar(
            imageUrl = photoUrl,
            placeholderRes = defaultBitmap,
            isFavorite = isFavorite,
            showArPlaceholder = isOnline,
            onFavoriteClick = onFavoriteClick,
            modifier = Modifier.testTag(DoctorCardTestTags.Photo),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The Row aligns its children to the top, so this 8dp top padding lowers the name
            // relative to the avatar's top edge.
            Text(
                text = name,
                modifier = Modifier
                    .testTag(DoctorCardTestTags.Name)
                    .padding(top = 8.dp),
                style = NpTheme.typography.nameStyle,
                color = NpTheme.colors.primaryText,
            )
            // The whole summary is clickable and calls onResponsesClick. recommendCount is passed
            // as goodReviewCount, and null rating or counts are passed through unchanged.
            TestimonialSummary(
                modifier = Modifier
                    .clickable(onClick = onResponsesClick),
                rating = rating,
                reviewCount = reviewCount,
                goodReviewCount = recommendCount,
            )
            // An experience of 0 hides both the years text and the dot separator.
            Experience(label = experienceLabel, years = experience)
        }
    }
}

@Composable
fun Experience(label: String?, years: Int, modifier: Modifier = Modifier) {
    // FlowRow lets the label, dot and years text wrap onto further lines when the width runs out.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (!label.isNullOrBlank()) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = NpTheme.colors.secondaryText,
                style = NpTheme.typography.captionStyle,
            )
        }
        // The dot appears only when both neighbours are shown. For example, a label with years = 5
        // gives label, dot, years, while a blank label with years = 5 gives only the years text.
        if (!label.isNullOrBlank() && years != 0) {
            Icon(
                imageVector = dot4_16Icon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = NpTheme.colors.iconTint
            )
        }
        // Any nonzero value, negatives included, is shown. years serves as both the plural
        // selector and the format argument.
        if (years != 0) {
            Text(
                text = pluralStringResource(id = R.plurals.experience_diplasable, count = years, years),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = NpTheme.colors.secondaryText,
                style = NpTheme.typography.captionStyle,
            )
        }
    }
}
