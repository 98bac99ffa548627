/*
 * Draws the back layer of a full-screen in-app: the banner image covering the whole box, a
 * gradient over its lower part, and a close button at the top end when the model allows it. It is
 * a composable function object over BoxScope, so a caller passes it as the content of a Box. The
 * image and the gradient use matchParentSize, so they take the box's size from its other children
 * and do not set it themselves. Box draws later children on top, so the gradient covers the image
 * and the button covers both.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.statusBarsPadding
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
import ru.dorretro.feature.inapp.fullscreen.CloseButton
import ru.evlarex.dorretro.R

internal class NoSurchargeInAppContentNoSurchargeInAppContentClosure(
    val uiModel: InAppUiModel,
    val onClose: () -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        with(boxScope) {
            // A null image model shows the fallback painter. The card placeholder shows while
            // loading, and a failed load shows the in-app placeholder.
            AsyncImage(
                model = uiModel.image?.data,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = previewPainter(R.drawable.img_card_placeholder),
                error = painterResource(R.drawable.img_inapp_placeholder),
                fallback = painterResource(R.drawable.img_inapp_placeholder),
                contentScale = ContentScale.Crop,
            )
            // Fades the lower part of the image into the theme background.
            Box(
                modifier = Modifier.matchParentSize().background(
                    Brush.verticalGradient(
                        0.8f to Color.Transparent,
                        1.0f to NpTheme.colors.background,
                    ),
                ),
            )
            // The button is the last child, so it stays clickable above the image and gradient.
            // statusBarsPadding keeps it clear of the status bar.
            if (uiModel.isShowable()) {
                CloseButton(
                    onClose,
                    Modifier.statusBarsPadding().align(Alignment.TopEnd),
                )
            }
        }
    }
}
