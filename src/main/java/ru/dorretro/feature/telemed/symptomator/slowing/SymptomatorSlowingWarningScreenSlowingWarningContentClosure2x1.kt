/*
 * Draws the full-screen background layer for the slowing-warning content inside a `Box` scope. The
 * cropped illustration comes first, a vertical fade to the theme background sits over it, and the
 * close button is drawn last, on top. Later children in a `Box` draw above earlier ones, so this
 * order decides what covers what.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

// Background of the full-screen layout: illustration, gradient fade and the close button
internal class SymptomatorSlowingWarningScreenSlowingWarningContentClosure2x1(
    val state: SlowingWarningStateImpl,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // `with(scope)` is needed because `matchParentSize` and `align` are `BoxScope` extensions
        // and are unavailable without it.
        with(scope) {
            // `ContentScale.Crop` fills the whole box and trims whichever sides overflow, keeping
            // the image's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.slowing_warning_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )

            // Colour stops keep the top 85% of the height transparent, then blend to
            // `backgroundPrimary` at the bottom edge. On a 1000 px tall box, the fade covers only
            // the last 150 px.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.verticalGradient(
                            0.85.toFloat() to Color.Transparent,
                            1f to NpTheme.colors.backgroundPrimary,
                        ),
                    ),
            )

            // The button is pushed below the status bar, then inset 8 dp from the top and 16 dp
            // from the end, and pinned to the top-end corner; a click calls `state.onClose`.
            CloseButton(
                onClick = state::onClose,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 8.dp, end = 16.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}
