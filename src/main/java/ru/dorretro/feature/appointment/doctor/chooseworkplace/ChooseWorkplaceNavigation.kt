package ru.dorretro.feature.appointment.doctor.chooseworkplace

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData

/**
 * Registers the workplace and slot choice under "ChooseWorkplace/{SLOT_IS_DIFFERENT}": the flow
 * navigates to "ChooseWorkplace/true" when the slot chosen before was dropped, and
 * ChooseWorkplaceViewModel reads the flag from its SavedStateHandle.
 */
internal fun NavGraphBuilder.addChooseWorkplaceScreen(
    onBackClick: () -> Unit,
    onWorkplaceClick: (Int) -> Unit,
    onPrepareInfoClick: () -> Unit,
    onEditClick: () -> Unit,
    onSlotClick: () -> Unit,
    onBtnClick: (SelectedWorkplaceAppointmentData.Btn) -> Unit,
) {
    composable(
        route = "ChooseWorkplace/{SLOT_IS_DIFFERENT}",
        arguments = listOf(navArgument("SLOT_IS_DIFFERENT") { type = NavType.BoolType }),
    ) {
        ChooseWorkplaceRoute(
            onBackClick = onBackClick,
            onWorkplaceClick = onWorkplaceClick,
            onPrepareInfoClick = onPrepareInfoClick,
            onEditClick = onEditClick,
            onSlotClick = onSlotClick,
            onBtnClick = onBtnClick,
        )
    }
}
