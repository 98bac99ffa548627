/*
 * Draws the back layer of the reception bottom-pinned in-app: the banner image, a gradient toward
 * the theme background, and an optional close button. It works like the no-surcharge back layer,
 * except that its local image depends on the banner name. The same drawable is used for the
 * placeholder, error and fallback slots. As a result, a banner with no image, or one whose load
 * fails, still shows an illustration that matches its name. All layers fill the parent through
 * matchParentSize, and each later child draws over the ones before it.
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
import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.fullscreen.CloseButton
import ru.evlarex.dorretro.R

internal class ReceptionInAppBottomPinnedContentReceptionInAppBottomPinnedContentClosure(
    val uiModel: InAppUiModel,
    val onClose: () -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        with(boxScope) {
            // INCREASED_POINTS gets its own drawable; every other name, or a null one, gets the
            // reception drawable.
            val id = when (uiModel.name) {
                BannerName.INCREASED_POINTS -> R.drawable.img_inapp_increased_points
                else -> R.drawable.img_inapp_reception
            }
            // The placeholder uses previewPainter while the others use painterResource, but all
            // three slots are given the same id.
            AsyncImage(
                model = uiModel.image?.data,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = previewPainter(id),
                error = painterResource(id),
                fallback = painterResource(id),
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
            // The button is drawn last, so it sits above the gradient. It is shown only when
            // isShowable() returns true.
            if (uiModel.isShowable()) {
                CloseButton(
                    onClose,
                    Modifier.statusBarsPadding().align(Alignment.TopEnd),
                )
            }
        }
    }
}
