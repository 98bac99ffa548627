/*
 * Paints the full-size background of a bottom-pinned onboarding page. The page image is loaded
 * from the content model, cropped to fill the box, and a gradient box is laid over it. An instance
 * is passed where a composable BoxScope lambda is expected, and it holds only the content model.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.core.ui.R.drawable as npCommonDrawable

internal class FormOnboardingExplanatoryScreenBottomPinnedLayoutClosure(
    private val content: OnboardingChildPageContentUiModel,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        with(scope) {
            // The same drawable serves as placeholder and error image, so a page still loading and
            // one whose image failed look alike. A null description leaves the image out of
            // accessibility.
            AsyncImage(
                model = content.imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(npCommonDrawable.ic_placeholder),
                error = painterResource(npCommonDrawable.ic_placeholder),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image so it is drawn over it. matchParentSize sizes it to the box
            // without changing the box's own measurement.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
            )
        }
    }
}
