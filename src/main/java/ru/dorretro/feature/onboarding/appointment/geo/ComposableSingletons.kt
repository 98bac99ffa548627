package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

/**
 * Composable lambdas are kept in a single object so the same instance is reused instead of being
 * recreated on each access.
 */
internal object ComposableSingletons {
    // The drawable itself is the image model; the preview painter stands in while it loads
    val previewImage: @Composable () -> Unit = {
        AsyncImage(
            model = R.drawable.ic_logo,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = previewPainter(R.drawable.ic_logo),
            contentScale = ContentScale.Crop,
        )
    }
}
