/*
 * Supplies the scaffold body as a composable lambda that takes the scaffold's content padding. It
 * places a vertically scrollable FullScreenBottomPinnedLayout with an image slot and a bottom slot
 * that holds the screen's content and next action.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout

/**
 * The scroll modifier comes before padding, so the padding scrolls with the content.
 * reverseScrolling = true flips the scroll direction, so the layout starts scrolled to its end.
 */
internal fun AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScaffoldClosure2(
    state: AppointmentOnboardingExplanatoryState,
    onNextClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    val modifier = Modifier
        .verticalScroll(rememberScrollState(), reverseScrolling = true)
        .padding(contentPadding)

    FullScreenBottomPinnedLayout(
        modifier = modifier,
        image = AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScaffoldClosure2x1(state),
        content = {
            ExplanatoryScaffoldBottomContent(
                state = state,
                onNextClick = onNextClick,
            )
        },
    )
}
