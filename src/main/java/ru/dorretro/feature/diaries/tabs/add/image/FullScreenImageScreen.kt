/*
 * Shows an image in a zoomable full-screen view, overlaid by a top bar with a title and a back
 * button. FullScreenImage turns the navigation callback into a no-argument back handler and passes
 * the url on to FullScreenImageContent. A local tap-toggled flag there drives both the bar's
 * animation and the system bars' fullscreen behaviour, so the two switch together.
 */
package ru.dorretro.feature.diaries.tabs.add.image

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage

import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsNavigation
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.core.ui.compose.effect.SetSystemBarsFullscreenBehaviorEffect
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.main.DiariesNavParams

@Composable
fun FullScreenImage(
    url: String,
    onNavigationEvent: (DiariesNavParams) -> Unit,
    modifier: Modifier = Modifier
) {
    FullScreenImageContent(
        image = url,
        onBack = remember(onNavigationEvent) { PatientEventsNavigation(14, onNavigationEvent) }
    )
}

@Composable
fun FullScreenImageContent(
    image: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Toggled by tapping the image; when set, the top bar hides and the system bars go fullscreen
    var showUi by remember { mutableStateOf(false) }
    // The bar is composed after the image, so it is drawn over the image instead of taking space
    // above it.
    Box(modifier = modifier) {
        // Each tap flips showUi, alternating between showing and hiding the bar.
        ZoomableAsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onClick = { showUi = !showUi }
        )

        SetSystemBarsFullscreenBehaviorEffect(enabled = showUi)
        // Offsets are a third of the bar's height. For example, a 90 px bar enters from 30 px
        // lower and exits 30 px lower while fading.
        AnimatedVisibility(
            visible = !showUi,
            enter = slideInVertically(initialOffsetY = { it / 3 }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it / 3 }) + fadeOut()
        ) {
            // The back icon calls onBack, which FullScreenImage supplies as its navigation
            // wrapper.
            NpTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.screen_result_title)
                    )
                },
                colors = NpTopAppBarDefaults.colors(
                    containerColor = NpTheme.colors.defaultHeader
                ),
                navigationIcon = {
                    NpTopAppBarDefaults.BackButton(onBackClick = onBack)
                }
            )
        }
    }
}
