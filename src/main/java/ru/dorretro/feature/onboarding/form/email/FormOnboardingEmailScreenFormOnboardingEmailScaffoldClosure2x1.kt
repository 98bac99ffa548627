/*
 * Draws the image layer of the e-mail page as a composable that takes a BoxScope, so both of its
 * children can fill the box they are placed in. The image is drawn first and the gradient box
 * second, so the gradient paints over the picture.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.core.ui.R.drawable as npCommonDrawable

/**
 * Image layer of the e-mail page: the page image cropped to the box, with the layout's gradient
 * over it.
 */
internal class FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2x1(
    private val content: OnboardingPageContentUiModel,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // matchParentSize exists only as a BoxScope member, which is why both children sit inside
        // with(scope).
        with(scope) {
            // The placeholder drawable shows while the image loads and also when the load fails.
            // The null contentDescription keeps the image out of accessibility output.
            AsyncImage(
                model = content.imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(npCommonDrawable.ic_placeholder),
                error = painterResource(npCommonDrawable.ic_placeholder),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
            )
        }
    }
}
