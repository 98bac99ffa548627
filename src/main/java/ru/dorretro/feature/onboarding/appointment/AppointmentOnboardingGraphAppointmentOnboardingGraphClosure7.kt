/*
 * Presents the auth step of appointment onboarding: on OTP success the remembered flow handler
 * forwards the step index and flow type to navigateNext, while back presses from the system or the
 * screen reach onBackClick only when the entry is resumed.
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
import ru.dorretro.feature.onboarding.appointment.auth.AppointmentOnboardingAuthScreen

internal class AppointmentOnboardingGraphAppointmentOnboardingGraphClosure7(val navHostState: OnboardingNavHostState) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val onBackPressed = remember(navHostState) { navHostState::onBackClick }
        BackHandler(onBack = dropUnlessResumed(block = onBackPressed))
        val flowHandler = remember(navHostState) { OnboardingFlowHandler(navHostState, 6) }
        val onOtpAuthSuccess = rememberDropUnlessResumedWithArgs(flowHandler)
        // Both back paths end in onBackClick on the same state, but each is remembered and wrapped
        // separately.
        val onBack = remember(navHostState) { navHostState::onBackClick }
        AppointmentOnboardingAuthScreen(onOtpAuthSuccess, dropUnlessResumed(block = onBack))
    }
}
