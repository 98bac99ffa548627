package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import ru.dorretro.core.ui.compose.preview.previewPainter

/**
 * Composable lambdas are kept in a single object so the same instance is reused instead of being
 * recreated on each access.
 */
internal object ComposableSingletons {
    // The drawable itself is the image model; the preview painter stands in while it loads
    val previewImage: @Composable () -> Unit = {
        AsyncImage(
            model = 2131231211,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = previewPainter(2131231211),
            contentScale = ContentScale.Crop,
        )
    }
}
