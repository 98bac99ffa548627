/*
 * Fills a flow row with one tag per diary of the patient, followed by a single footer. Each tag
 * shows the diary's name next to its icon, which is loaded asynchronously from iconUrl.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

internal class DiariesRecommendationsBannerDiariesRecommendationsBigCardClosure1x1(
    private val patient: StaticBannerDiaryPatient,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Tags keep the order of patient.diaries. An empty list produces no tags, so only the
        // footer is shown.
        for (diary in patient.diaries) {
            // Each icon is cropped to fill a 24 dp square and clipped to a circle. The painter
            // from previewPainter stands in until the image is loaded.
            DiariesRecommendationTag(
                imageContent = {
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
                },
                title = diary.name,
            )
        }
        // The footer is emitted after the loop, so it always comes last in the flow, after every
        // tag.
        DiariesRecommendationFooter()
    }
}
