package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.feature.onboarding.R

// Mail icon; in previews the placeholder painter stands in for the loaded image
internal val EmailPainterPreview: @Composable () -> Unit = {
    AsyncImage(
        model = R.drawable.ic_mail,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        placeholder = previewPainter(R.drawable.ic_mail),
        contentScale = ContentScale.Fit,
    )
}
