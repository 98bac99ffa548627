/*
 * Adds the SelectService destination to a navigation graph and forwards the back, service and
 * more-services callbacks unchanged to SelectClinicServiceRoute, so the builder's caller decides
 * where each click navigates.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.evlarex.domain.services.model.SelectClinicServiceItem

fun NavGraphBuilder.selectClinicServiceScreen(
    onBackClick: () -> Unit,
    onServiceClick: (SelectClinicServiceItem) -> Unit,
    onMoreServicesClick: (SelectClinicServiceItem) -> Unit,
) {
    composable(
        route = "SelectService",
        content = {
            SelectClinicServiceRoute(onBackClick, onServiceClick, onMoreServicesClick)
        },
    )
}
