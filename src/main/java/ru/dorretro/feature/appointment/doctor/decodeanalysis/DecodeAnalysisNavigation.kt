/*
 * Registers the "DecodeAnalysis" composable destination, which shows DecodeAnalysisRoute with both
 * click callbacks passed through and null as its third argument.
 */
package ru.dorretro.feature.appointment.doctor.decodeanalysis

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dorretro.feature.appointment.screen.decodeanalysis.DecodeAnalysisRoute

internal fun NavGraphBuilder.decodeAnalysisScreen(
    onMoreClick: () -> Unit,
    onNotNowClick: () -> Unit,
) = composable(route = "DecodeAnalysis") {
    DecodeAnalysisRoute(
        onMoreClick = onMoreClick,
        onNotNowClick = onNotNowClick,
        null,
    )
}
