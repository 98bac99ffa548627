/*
 * Registers the decode-analysis destination in a navigation graph and passes both click callbacks
 * through to the route composable.
 */
package ru.dorretro.feature.appointment.clinic.decodeanalysis

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.decodeanalysis.DecodeAnalysisRoute

internal fun NavGraphBuilder.decodeAnalysisScreen(
    onMoreClick: () -> Unit,
    onNotNowClick: () -> Unit,
) {
    // Navigation to this screen has to use this exact route string.
    composable("DecodeAnalysis") {
        DecodeAnalysisRoute(
            onMoreClick = onMoreClick,
            onNotNowClick = onNotNowClick,
            null,
        )
    }
}
