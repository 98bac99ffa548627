/*
 * Draws one diary's icon as a 24 dp circular image, loaded asynchronously from its iconUrl, with a
 * placeholder painter until it arrives.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.StaticBannerDiary
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

internal class DiariesRecommendationsBannerDiariesRecommendationsSmallCardClosure1x1x1(
    private val diary: StaticBannerDiary,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // ContentScale.Crop fills the whole 24 dp square before the circle clip, so non-square
        // icons are trimmed rather than letterboxed. The null contentDescription makes
        // accessibility services skip the image.
        AsyncImage(
            model = diary.iconUrl,
            contentDescription = null,
            // placeholder image resource
            placeholder = previewPainter(R.drawable.img_diaries_recommendation_placeholder),
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}
