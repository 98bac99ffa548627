/*
 * Shows one image, loaded from imageUrl by Coil's AsyncImage and centred in a full-size box, under
 * a top bar that holds only a back button.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.BackButton

/**
 * Shows a question's image on the whole screen, fitted inside it; back, from the toolbar or the
 * system, calls onBackClick.
 */
@Composable
internal fun QuestionImageScreen(
    imageUrl: String,
    onBackClick: () -> Unit,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = { NpTopAppBarDefaults.BackButton(onBackClick = onBackClick) },
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.Fit scales the whole image to fit inside the box and keeps its aspect
            // ratio, so nothing is cropped. A null contentDescription marks the image as
            // decorative for accessibility services.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
    // The system back gesture goes to onBackClick too, like the toolbar button.
    BackHandler(onBack = onBackClick)
}
