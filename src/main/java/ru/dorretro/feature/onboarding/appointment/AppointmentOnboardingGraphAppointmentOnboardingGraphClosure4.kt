/*
 * Shows the notifications form screen as an onboarding destination, passing it a remembered flow
 * handler whose calls move the nav host to the next step, while system back is bound to a fixed
 * content action rather than to the nav host.
 */
package ru.dorretro.feature.onboarding.appointment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.inapp.fullscreen.content.ContentActionLambda
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsScreen

internal class AppointmentOnboardingGraphAppointmentOnboardingGraphClosure4(val navHostState: OnboardingNavHostState) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // remember has no key here, so the same action object is kept for as long as this
        // destination stays in composition.
        val onBackPressed = remember { ContentActionLambda(17) }
        BackHandler(onBack = onBackPressed)
        val flowHandler = remember(navHostState) { OnboardingFlowHandler(navHostState, 5) }
        FormOnboardingNotificationsScreen(rememberDropUnlessResumedWithArgs(flowHandler))
    }
}
