package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers the screen in the caller's graph; a selected service is passed up as a Long id.
 */
fun NavGraphBuilder.selectWorkplaceServiceScreen(
    onBackClick: () -> Unit,
    onServiceClick: (Long) -> Unit,
) {
    // Other destinations must navigate with exactly this route string.
    composable(route = "SelectService") {
        SelectWorkplaceServiceScreen(
            onBackClick = onBackClick,
            onServiceClick = onServiceClick,
        )
    }
}
