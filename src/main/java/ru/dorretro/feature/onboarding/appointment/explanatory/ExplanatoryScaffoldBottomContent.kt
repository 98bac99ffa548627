/*
 * Draws the bottom of the explanatory scaffold. It crossfades between content states as
 * state.content changes and animates changes in size.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun BoxScope.ExplanatoryScaffoldBottomContent(
    state: AppointmentOnboardingExplanatoryState,
    onNextClick: () -> Unit,
) {
    // The separate closure, which gets onNextClick, supplies the UI for each state.
    Crossfade(
        targetState = state.content,
        modifier = Modifier.animateContentSize(),
        label = "AppointmentOnboardingExplanatoryLayout Crossfade content",
        content = AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScaffoldClosure2x2x1(onNextClick),
    )
}
