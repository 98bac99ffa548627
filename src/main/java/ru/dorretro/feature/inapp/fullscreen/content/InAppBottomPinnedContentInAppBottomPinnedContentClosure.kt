/*
 * Draws the in-app background as a composable lambda over the caller's Box scope. Children are
 * layered in call order: the image at the bottom, then the gradient, then the close button on top.
 * Reordering them would hide one layer under another.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.fullscreen.CloseButton

/**
 * Background of the bottom-pinned in-app: the image, a gradient towards the bottom
 * and, if the in-app allows it, a close button.
 */
@Suppress("MagicNumber")
internal class InAppBottomPinnedContentInAppBottomPinnedContentClosure(
    private val uiModel: InAppUiModel,
    private val onClose: () -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(containerScope: BoxScope) {
        // The BoxScope receiver is needed here because matchParentSize and align are only
        // available inside it.
        with(containerScope) {
            // A null image data uses the fallback drawable, and a failed load uses the error
            // drawable. The preview painter shows while loading. Crop fills the box without
            // distortion.
            AsyncImage(
                model = uiModel.image?.data,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = previewPainter(R.drawable.in_app_bottom_pinned_content),
                error = painterResource(R.drawable.default_background),
                fallback = painterResource(R.drawable.default_background),
                contentScale = ContentScale.Crop,
            )
            // The gradient stays transparent down to 80% of the height, then blends to the theme's
            // dark colour at the bottom. For example, on a 500 px tall box the shading starts at
            // 400 px.
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(
                            brush =
                                Brush.verticalGradient(
                                    0.8f to Color.Transparent,
                                    1f to NpTheme.colors.dark,
                                ),
                        ),
            )
            // The button appears only when isShowable returns true. System-bar padding keeps it
            // clear of the status bar.
            if (uiModel.isShowable()) {
                CloseButton(
                    onClick = onClose,
                    modifier =
                        Modifier
                            .systemBarsPadding()
                            .align(Alignment.TopEnd),
                )
            }
        }
    }
}
