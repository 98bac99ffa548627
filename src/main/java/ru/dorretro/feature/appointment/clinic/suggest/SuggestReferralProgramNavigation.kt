/*
 * Registers the "SuggestReferralProgram" destination and forwards the invite and completion
 * callbacks unchanged to SuggestReferralProgramRoute, leaving their effect to the graph's caller.
 */
package ru.dorretro.feature.appointment.clinic.suggest

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.suggest.SuggestReferralProgramRoute

fun NavGraphBuilder.suggestReferralProgramScreen(
    onInviteClick: () -> Unit,
    onComplete: () -> Unit,
) {
    composable(route = "SuggestReferralProgram") {
        SuggestReferralProgramRoute(
            onInviteClick = onInviteClick,
            onComplete = onComplete,
        )
    }
}
