package ru.dorretro.feature.onboarding.appointment.explanatory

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

/**
 * The page's top area: its image filling the box, with the pinned layout's gradient over it.
 */
internal fun AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScaffoldClosure2x1(
    state: AppointmentOnboardingExplanatoryState,
): @Composable BoxScope.() -> Unit = {
    AsyncImage(
        model = state.title,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        placeholder = painterResource(id = R.drawable.bg_auth),
        error = painterResource(id = R.drawable.bg_auth),
        contentScale = ContentScale.Crop,
    )
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
    )
}
