/*
 * Draws one InfoCard per diary, in list order, inside a flow row; an empty list draws nothing.
 * Each card shows the diary's title and a 28 dp circular icon that AsyncImage loads from the
 * diary's icon URL. The icon is cropped to fill its circle, and the core logo drawable, passed
 * through previewPainter, serves as its placeholder.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.payments.model.BackOfferDiary
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter

internal class BackOfferDiaryScreenDiariesClosure(
    private val diaries: List<BackOfferDiary>
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Cards are emitted in list order, and the flow row wraps them onto new lines when the row
        // runs out of width.
        diaries.forEach { diary ->
            InfoCard(
                content = {
                    AsyncImage(
                        model = diary.iconUrl,
                        placeholder = previewPainter(id = R.drawable.core_ui_img_logo),
                        contentDescription = null,
                        contentScale = ContentScale.Companion.Crop,
                        modifier = Modifier.Companion
                            .size(size = 28.dp)
                            .clip(shape = CircleShape)
                    )
                },
                text = diary.title
            )
        }
    }
}
