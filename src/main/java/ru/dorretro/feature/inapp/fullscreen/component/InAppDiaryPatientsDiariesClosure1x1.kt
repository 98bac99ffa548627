/*
 * Draws one diary's icon as a 28dp circle, cropped to fill, with a person placeholder.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import ru.dorretro.feature.inapp.R
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel

/**
 * The class implements a composable function type, so an instance can be passed wherever
 * composable content is expected, holding its diary instead of capturing it in a lambda.
 */
internal class InAppDiaryPatientsDiariesClosure1x1(
    val diary: InAppContentPatientDiaryUiModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AsyncImage(
            model = diary.icon,
            contentDescription = null,
            modifier = Modifier.size(28.dp).clip(CircleShape),
            placeholder = previewPainterResource(R.drawable.ic_person_white),
            contentScale = ContentScale.Crop,
        )
    }
}
