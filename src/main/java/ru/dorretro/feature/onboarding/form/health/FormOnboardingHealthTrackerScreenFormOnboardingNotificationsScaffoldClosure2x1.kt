/*
 * Draws the background layer of the onboarding content inside a BoxScope. The page image is
 * cropped to fill the box, and a gradient box of the same size is drawn over it.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.evlarex.dorretro.R

/**
 * Implements the composable BoxScope function type, so an instance can be passed wherever such a
 * content lambda is expected.
 */
internal class FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2x1(
    val page: OnboardingPageUiModel,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // matchParentSize is only available inside BoxScope, which is why the body runs with the
        // scope as receiver.
        with(scope) {
            // The same placeholder drawable is used while loading and on failure. A missing or
            // broken imageUrl therefore still shows the banner placeholder instead of an empty
            // box.
            AsyncImage(
                model = page.content.imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(R.drawable.img_banner_placeholder),
                error = painterResource(R.drawable.img_banner_placeholder),
                contentScale = ContentScale.Crop,
            )

            // Gradient overlay over the image
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
            )
        }
    }
}
