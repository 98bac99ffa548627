/*
 * Draws one read-only attached image for each lazy-list index. The file at that index is loaded
 * from its url into a fixed rounded square, and tapping the image opens the file through the
 * upload state.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl
import ru.evlarex.dorretro.R

internal class DiaryFormReadOnlyComponentsReadOnlyFilesUploadLambdaLambdaInlinedItemsClosure5x4x3(
    private val files: List<HealthTrackerFileUiModel>,
    private val state: DiaryFormSingleEntityFilesUploadStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        val file = files[index]
        val placeholder = painterResource(id = R.drawable.img_picture_placeholder)
        // Uses the same drawable as the placeholder, so a failed load looks like one still in
        // progress.
        val error = painterResource(id = R.drawable.img_picture_placeholder)
        val modifier =
            Modifier
                .size(116.dp)
                .clip(RoundedCornerShape(12.dp))
        // Remembered per state and file, so recompositions reuse one click handler.
        val onClick = remember(state, file) { ReadOnlyFileOpenLambda(state, file) }
        // clickable comes after clip, so the touch ripple stays inside the 12dp rounded corners;
        // Crop fills the whole 116dp square.
        AsyncImage(
            model = file.url,
            contentDescription = null,
            modifier = modifier.clickable(onClick = onClick),
            placeholder = placeholder,
            error = error,
            contentScale = ContentScale.Crop,
        )
    }
}
