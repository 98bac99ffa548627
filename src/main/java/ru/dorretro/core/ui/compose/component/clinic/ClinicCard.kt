/*
 * Shows a clinic summary row with an avatar on the left and a column on the right. The column
 * holds the name and a testimonial summary. isFavorite is passed on as a function, not a value.
 * isAvailable drives the avatar's showArPlaceholder flag. responseCount is shown as the
 * good-review count. The photo and name carry ClinicCardTestTags tags so UI tests can find them.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAvatar
import ru.dorretro.core.ui.compose.component.searchdetails.TestimonialSummary

@Composable
fun ClinicCard(
    photoUrl: String?,
    isFavorite: () -> Boolean,
    isAvailable: Boolean,
    onFavoriteClick: () -> Unit,
    name: String,
    rating: Float?,
    reviewCount: Int?,
    responseCount: Int?,
    onResponsesClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        SearchDetailsAvatar(
            imageUrl = photoUrl,
            placeholderRes = R.drawable.np_ic_clinic_placeholder,
            isFavorite = isFavorite,
            showArPlaceholder = isAvailable,
            onFavoriteClick = onFavoriteClick,
            modifier = Modifier.testTag(ClinicCardTestTags.PHOTO)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = name,
                color = NpTheme.colors.titleText,
                style = NpTheme.typography.title,
                modifier = Modifier
                    .testTag(ClinicCardTestTags.NAME)
                    .padding(top = 8.dp)
            )

            // Only the testimonial summary is clickable, so taps on the name or the photo do not
            // reach onResponsesClick.
            TestimonialSummary(
                rating = rating,
                reviewCount = reviewCount,
                goodReviewCount = responseCount,
                modifier = Modifier.clickable(onClick = onResponsesClick)
            )
        }
    }
}
