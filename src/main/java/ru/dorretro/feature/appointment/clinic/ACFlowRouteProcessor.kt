package ru.dorretro.feature.appointment.clinic

import androidx.navigation.NavHostController

/**
 * Decides the sheets the clinic flow shows on top of a step once that step is reached.
 */
class ACFlowRouteProcessor {

    /**
     * Opens the short preparation sheet when the selected service has short preparation text.
     * With registerIds given, only services whose id is among them get the sheet; null means the
     * selected service whatever its id.
     */
    fun checkPreparationInformationDialog(
        registerIds: List<Int>?,
        repository: ACFlowRepository,
        navController: NavHostController,
    ) {
        val servicePrepareInfo = repository.timeSlotsFlow.value ?: return
        if (registerIds != null && servicePrepareInfo.id !in registerIds) return
        if (servicePrepareInfo.prepareInfoShort.isNotBlank()) {
            navController.navigate(ACFlowRoute.ServicePrepareShortInfo.name)
        }
    }
}

/**
 * The step of the clinic flow that runs once the user's sign-in is confirmed.
 */
fun interface ACFlowAuthenticationAction {
    fun onAuthenticated(state: ACFlowState)
}
