/*
 * Renders the service step of appointment onboarding as a composable navigation destination,
 * sending system back and the screen's own back action to the nav host state's back click, and the
 * screen's success callback to a flow handler that advances navigation.
 */
package ru.dorretro.feature.onboarding.appointment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.core.ui.extensions.rememberDropUnlessResumedWithArgs
import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceScreen

internal class AppointmentOnboardingGraphAppointmentOnboardingGraphClosure10(val navHostState: OnboardingNavHostState) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val onBackPressed = remember(navHostState) { navHostState::onBackClick }
        // dropUnlessResumed ignores the back press unless this entry's lifecycle is at least
        // resumed, so presses during enter or exit transitions do nothing.
        BackHandler(onBack = dropUnlessResumed(block = onBackPressed))
        val flowHandler = remember(navHostState) { OnboardingFlowHandler(navHostState, 3) }
        val onPaymentSuccess = rememberDropUnlessResumedWithArgs(flowHandler)
        val onBack = remember(navHostState) { navHostState::onBackClick }
        AppointmentOnboardingServiceScreen(onPaymentSuccess, dropUnlessResumed(block = onBack))
    }
}
