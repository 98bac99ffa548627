package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem

/**
 * Registers the screen in the caller's graph; the selected service item is passed up.
 */
fun NavGraphBuilder.selectWorkplaceServiceScreen(
    onBackClick: () -> Unit,
    onServiceClick: (SelectWorkplaceServiceItem) -> Unit,
) {
    // Other destinations must navigate with exactly this route string.
    composable(route = "SelectService") {
        SelectWorkplaceServiceRoute(
            onBackClick = onBackClick,
            onServiceClick = onServiceClick,
        )
    }
}
