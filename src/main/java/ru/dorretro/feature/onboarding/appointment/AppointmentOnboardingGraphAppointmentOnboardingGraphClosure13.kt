/*
 * Hosts the geo step of appointment onboarding as a navigation destination: both back paths go to
 * the nav host state's back click, and the screen's completion callback goes through a remembered
 * flow handler that calls navigateNext.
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
import ru.dorretro.feature.onboarding.appointment.geo.AppointmentOnboardingGeoScreen

internal class AppointmentOnboardingGraphAppointmentOnboardingGraphClosure13(val navHostState: OnboardingNavHostState) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val onBackPressed = remember(navHostState) { navHostState::onBackClick }
        BackHandler(onBack = dropUnlessResumed(block = onBackPressed))
        // Keyed on navHostState, so one handler instance survives recomposition and is rebuilt
        // only when a different state object is passed in.
        val flowHandler = remember(navHostState) { OnboardingFlowHandler(navHostState, 4) }
        val onPaymentSuccess = rememberDropUnlessResumedWithArgs(flowHandler)
        val onBack = remember(navHostState) { navHostState::onBackClick }
        AppointmentOnboardingGeoScreen(onPaymentSuccess, dropUnlessResumed(block = onBack))
    }
}
