/*
 * Draws the background layer of the geo onboarding page inside a BoxScope. The page's image is
 * loaded from its URL and cropped to fill the box, and the bg_auth drawable is shown while it
 * loads or if loading fails. A gradient box is drawn over the image, so anything placed later sits
 * on a shaded background.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImage

import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScaffoldClosure2x1(
    private val page: OnboardingPageUiModel,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        with(scope) {
            // matchParentSize fills the box without taking part in its measurement, so the box
            // keeps the size set by its other children. The null contentDescription marks the
            // image as decorative for accessibility.
            AsyncImage(
                model = page.content.imageUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(id = R.drawable.bg_auth),
                error = painterResource(id = R.drawable.bg_auth),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image, so it is drawn on top of it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
            )
        }
    }
}
